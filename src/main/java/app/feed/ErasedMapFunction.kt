/*
 * Adapts a Kotlin one-argument function to RxJava's Function. Every kind value, including those
 * outside 0 to 11, ends in the same call, so apply returns source applied to its input.
 */
package app.feed

import io.reactivex.functions.Function

class ErasedMapFunction(
    private val kind: Int,
    private val source: Function1<Any?, Any?>
) : Function<Any?, Any?> {
    override fun apply(t: Any?): Any? {
        // The kind only picks a branch, and no branch differs, so any int is accepted.
        when (kind) {
            0 -> return source(t)
            1 -> return source(t)
            2 -> return source(t)
            3 -> return source(t)
            4 -> return source(t)
            5 -> return source(t)
            6 -> return source(t)
            7 -> return source(t)
            8 -> return source(t)
            9 -> return source(t)
            10 -> return source(t)
            11 -> return source(t)
            else -> return source(t)
        }
    }
}
