/*
 * Replaces any error with a Single that emits false.
 */
package app.feed

import io.reactivex.Single

object FalseOnError : Function1<Throwable, Any?> {
    override fun invoke(t: Throwable): Any? = Single.just(false)
}
