/*
 * Adapts a function-typed callback by passing each `ResultEvent`'s `value()` string straight to
 * the given `ResultSink`.
 */
package se.velrivik.pitch.utils

import event.ResultEvent
import result.ResultSink

class ResultForwarder(
    private val resultSink: ResultSink<String>
) : (ResultEvent) -> Unit
{
    override fun invoke(event: ResultEvent) {
        resultSink.accept(event.value())
    }
}
