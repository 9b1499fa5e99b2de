/*
 * Adapts a held value to RxJava's Function, and the kind decides how it is used. For kinds 0 to
 * 10, source must be a one-argument function, and apply returns its result for the input. Any
 * other kind ignores the input and returns source itself as a Comment.
 */
package app.feed

import io.reactivex.functions.Function
import se.velrivik.pitch.model.entities.response.Comment

class TypedMapFunction(
    private val source: Any?,
    private val kind: Int
) : Function<Any?, Any?> {
    /**
     * The unchecked cast checks only that source is a Function1, so mismatched argument or result
     * types fail inside the call rather than here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any?): Any? {
        // Any kind other than 0 to 10, such as -1 or 11, returns source cast to Comment and
        // ignores t. A source that is not a Comment throws ClassCastException there.
        when (kind) {
            0 -> return (source as Function1<Any?, Any?>).invoke(t)
            1 -> return (source as Function1<Any?, Any?>).invoke(t)
            2 -> return (source as Function1<Any?, Any?>).invoke(t)
            3 -> return (source as Function1<Any?, Any?>).invoke(t)
            4 -> return (source as Function1<Any?, Any?>).invoke(t)
            5 -> return (source as Function1<Any?, Any?>).invoke(t)
            6 -> {
                return (source as Function1<Any?, Any?>).invoke(t)
            }
            7 -> {
                return (source as Function1<Any?, Any?>).invoke(t)
            }
            8 -> {
                return (source as Function1<Any?, Any?>).invoke(t)
            }
            9 -> {
                return (source as Function1<Any?, Any?>).invoke(t)
            }
            10 -> {
                return (source as Function1<Any?, Any?>).invoke(t)
            }
            else -> {
                // On error, fall back to the captured comment
                return source as Comment
            }
        }
    }
}
