// app.single: RxJava 2 Single operators under the names the first commit gives them: SingleMap, SingleDoOnSuccess, SingleDoOnError.
package app.single

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/** SingleMap: the source's value passed through [mapper]. */
class SingleMapOperator<T : Any, R : Any>(private val source: SingleSource<T>, private val mapper: Function<in T, out R>) : Single<R>() {
    override fun subscribeActual(observer: SingleObserver<in R>) = Single.wrap(source).map(mapper).subscribe(observer)
}

/** SingleDoOnSuccess: [onSuccess] is run with the source's value before it is passed on. */
class SingleDoOnSuccess<T : Any>(private val source: SingleSource<T>, private val onSuccess: Consumer<in T>) : Single<T>() {
    override fun subscribeActual(observer: SingleObserver<in T>) = Single.wrap(source).doOnSuccess(onSuccess).subscribe(observer)
}

/** SingleDoOnError: [onError] is run with the source's failure before it is passed on. */
class SingleDoOnError<T : Any>(private val source: SingleSource<T>, private val onError: Consumer<in Throwable>) : Single<T>() {
    override fun subscribeActual(observer: SingleObserver<in T>) = Single.wrap(source).doOnError(onError).subscribe(observer)
}
