/*
 * Error fallback that replaces any failure with a Single of an empty list.
 */
package app.feed2

import io.reactivex.rxjava3.core.Single

object OnErrorEmpty : (Throwable) -> Single<List<Any>> {
    override fun invoke(throwable: Throwable): Single<List<Any>> = Single.just(listOf())
}
