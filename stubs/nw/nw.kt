// nw: RxJava 2 mixed operators (io.reactivex.internal.operators.mixed) under shortened names.
package nw

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.Observer
import io.reactivex.functions.Function

/** CompletableAndThenObservable: next runs once the completable has completed. */
class a_2<R>(private val source: CompletableSource, private val next: ObservableSource<out R>) : Observable<R>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: Observer<in R>) =
        Completable.wrap(source).andThen(next as ObservableSource<R>).subscribe(observer)
}

/** SingleFlatMapObservable: the values of the observable that mapper makes of the single's value. */
class c_2<T, R>(private val source: SingleSource<T>, private val mapper: Function<in T, out ObservableSource<out R>>) : Observable<R>() {
    override fun subscribeActual(observer: Observer<in R>) = Single.wrap(source).flatMapObservable(mapper).subscribe(observer)
}
