// ow: RxJava 3 Observable operators (io.reactivex.rxjava3.internal.operators.observable) under shortened names.
package ow

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Cancellable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.maybe.MaybeToObservable
import io.reactivex.rxjava3.internal.operators.observable.*

typealias a0_2<T, U> = ObservableMap<T, U>
typealias d0_2<T> = ObservableOnErrorComplete<T>
typealias f_2<T> = ObservableDistinctUntilChanged<T, *>
typealias l_2<T> = ObservableError<T>
typealias m_2<T> = ObservableFilter<T>
typealias r_2<T, U> = ObservableFlattenIterable<T, U>
typealias v_2<T> = MaybeToObservable<T>
typealias x_2<T> = ObservableIgnoreElementsCompletable<T>

/** ObservableCreate: the source is handed an emitter when an observer subscribes. */
class d_2<T : Any>(private val source: ObservableOnSubscribe<T>) : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) = Observable.create(source).subscribe(observer)

    /** ObservableCreate's emitter: d emits a value, a completes, b sets the cancel action. */
    class a_2<T>(private val emitter: ObservableEmitter<T & Any>) : ObservableEmitter<T & Any> by emitter {
        fun d(value: T & Any) = emitter.onNext(value)
        fun a() = emitter.onComplete()
        fun b(cancellable: Cancellable?) = emitter.setCancellable(cancellable)
    }
}

/** ObservableDoOnEach: onNext and onError see every value and the error on their way through. */
class g_2<T : Any>(
    private val source: ObservableSource<T>,
    private val onNext: Consumer<in T>,
    private val onError: Consumer<in Throwable>,
) : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) =
        Observable.wrap(source).doOnNext(onNext).doOnError(onError).subscribe(observer)
}

/** The source handed on, taken until other emits when an other is given. */
class j_2<T : Any>(private val source: ObservableSource<T>, private val other: ObservableSource<*>?) : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) {
        val upstream = Observable.wrap(source)
        (if (other == null) upstream else upstream.takeUntil(other)).subscribe(observer)
    }
}

/** ObservableToListSingle: every value collected into one list. */
class o0_2<T : Any>(private val source: ObservableSource<T>) : Single<List<T>>() {
    override fun subscribeActual(observer: SingleObserver<in List<T>>) = Observable.wrap(source).toList().subscribe(observer)
}

/** ObservableFlatMapCompletableCompletable: completes once every completable made of a value has completed. */
class p_2<T : Any>(
    private val source: ObservableSource<T>,
    private val mapper: Function<in T, out CompletableSource>,
) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) =
        ObservableFlatMapCompletableCompletable(source, mapper, false).subscribe(observer)
}

/** ObservableFlatMapSingle: the values of the singles made of each value. */
class q_2<T : Any, R : Any>(
    private val source: ObservableSource<T>,
    private val mapper: Function<in T, out SingleSource<out R>>,
) : Observable<R>() {
    override fun subscribeActual(observer: Observer<in R>) = ObservableFlatMapSingle(source, mapper, false).subscribe(observer)
}
