/*
 * Adapts a Kotlin two-argument function that returns a Pair to RxJava's BiFunction by passing both
 * arguments straight through.
 */
package app.feed

import io.reactivex.functions.BiFunction

class BinaryFunctionWrapper(
    private val function: Function2<Any?, Any?, Pair<*, *>>
) : BiFunction<Any?, Any?, Pair<*, *>> {
    override fun apply(t1: Any?, t2: Any?): Pair<*, *> {
        return function.invoke(t1, t2)
    }
}
