package app.reactive.single

import io.reactivex.Single
import io.reactivex.SingleObserver

/** [source]'s value turned by [mapper]; an error of either reaches the observer. */
class MappedSingle<T, R>(private val source: Single<T>, private val mapper: (T) -> R) : Single<R>() {
    override fun subscribeActual(observer: SingleObserver<in R>) {
        source.map { mapper(it) }.subscribe(observer)
    }
}
