// nw: RxJava 3 mixed operators (io.reactivex.rxjava3.internal.operators.mixed) under shortened names.
package nw

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Function

typealias a_2<R> = io.reactivex.rxjava3.internal.operators.mixed.CompletableAndThenObservable<R>

/** Switches to the source that mapper makes of each latest value. */
class c_2<T : Any, R : Any>(
    private val source: ObservableSource<T>,
    private val mapper: Function<in T, out ObservableSource<out R>>,
) : Observable<R>() {
    override fun subscribeActual(observer: Observer<in R>) = Observable.wrap(source).switchMap(mapper).subscribe(observer)
}
