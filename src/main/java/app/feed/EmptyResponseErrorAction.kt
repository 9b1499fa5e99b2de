/*
 * When invoked, fails the held SingleEmitter with an "empty response" error.
 */
package app.feed

import io.reactivex.SingleEmitter

internal class EmptyResponseErrorAction(private val emitter: SingleEmitter<String>) : () -> Unit {
    override fun invoke() = emitter.onError(Throwable("empty response"))
}
