/*
 * Replaces any error with a Single of an empty list.
 */
package app.feed2

import io.reactivex.Single

object EmptyListOnError : Function1<Throwable, Single<List<Any>>> {

    override fun invoke(p1: Throwable): Single<List<Any>> {
        return Single.just(emptyList())
    }
}
