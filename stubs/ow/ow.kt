// ow: RxJava 2 Observable operators (io.reactivex.internal.operators.observable) under shortened names, each handing on to the library's operator.
package ow

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.SingleSource
import io.reactivex.functions.Cancellable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import java.util.concurrent.Callable

/** ObservableMap. */
class a0_2<T, U>(private val source: ObservableSource<T>, private val mapper: Function<in T, out U>) : Observable<U>() {
    /** A Kotlin lambda is a mapper here, not the predicate of the overload below. */
    constructor(source: ObservableSource<T>, mapper: (T) -> U) : this(source, Function<T, U> { mapper(it) })

    override fun subscribeActual(observer: Observer<in U>) = Observable.wrap(source).map(mapper).subscribe(observer)
}

/** ObservableFilter under ObservableMap's name, as a caller that hands it a predicate writes it. */
fun <T> a0_2(source: ObservableSource<T>, predicate: Predicate<in T>): Observable<T> = m_2(source, predicate)

/** ObservableCreate: the source is handed an emitter when an observer subscribes. */
class d_2<T>(private val source: ObservableOnSubscribe<T>) : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) = Observable.create(source).subscribe(observer)

    /** ObservableCreate's emitter (also observable.CreateObservable.Emitter): d emits a value, a completes, b sets the cancel action. */
    open class a_2<T>(private val emitter: ObservableEmitter<T>) : reactive.ValueEmitter<T>, ObservableEmitter<T> by emitter {
        override fun d(value: T & Any) = emitter.onNext(value)
        override fun a() = emitter.onComplete()
        override fun b(cancellable: Cancellable?) = emitter.setCancellable(cancellable)
    }
}

/** ObservableOnErrorComplete: an error that predicate accepts ends the stream as completed. */
class d0_2<T>(private val source: ObservableSource<T>, private val predicate: Predicate<in Throwable>) : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) =
        Observable.wrap(source).onErrorResumeNext { error: Throwable ->
            if (predicate.test(error)) Observable.empty<T>() else Observable.error<T>(error)
        }.subscribe(observer)
}

/** ObservableDistinctUntilChanged. */
class f_2<T>(private val source: ObservableSource<T>) : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) = Observable.wrap(source).distinctUntilChanged().subscribe(observer)
}

/** ObservableDoOnEach: onNext and onError see every value and the error on their way through. */
class g_2<T>(
    private val source: ObservableSource<T>,
    private val onNext: Consumer<in T>,
    private val onError: Consumer<in Throwable>,
) : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) =
        Observable.wrap(source).doOnNext(onNext).doOnError(onError).subscribe(observer)
}

/** ObservableElementAtSingle at index 0: the source's first value, or defaultItem when it ends empty (an error when none is given). */
class j_2<T>(private val source: ObservableSource<T>, private val defaultItem: T?) : Single<T>() {
    override fun subscribeActual(observer: SingleObserver<in T>) {
        val observable = Observable.wrap(source)
        (if (defaultItem != null) observable.first(defaultItem) else observable.firstOrError()).subscribe(observer)
    }
}

/** ObservableError: fails with the error that the supplier gives. */
class l_2<T>(private val errorSupplier: Callable<out Throwable>) : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) = Observable.error<T>(errorSupplier).subscribe(observer)
}

/** ObservableFilter. */
class m_2<T>(private val source: ObservableSource<T>, private val predicate: Predicate<in T>) : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) = Observable.wrap(source).filter(predicate).subscribe(observer)
}

/** ObservableToListSingle: every value collected into one list. */
class o0_2<T>(private val source: ObservableSource<T>) : Single<List<T>>() {
    override fun subscribeActual(observer: SingleObserver<in List<T>>) = Observable.wrap(source).toList().subscribe(observer)
}

/** ObservableFlatMapCompletableCompletable: completes once every completable made of a value has completed. */
class p_2<T>(private val source: ObservableSource<T>, private val mapper: Function<in T, out CompletableSource>) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) = Observable.wrap(source).flatMapCompletable(mapper).subscribe(observer)
}

/** ObservableFlatMapSingle: the values of the singles made of each value. */
class q_2<T, R>(private val source: ObservableSource<T>, private val mapper: Function<in T, out SingleSource<out R>>) : Observable<R>() {
    override fun subscribeActual(observer: Observer<in R>) = Observable.wrap(source).flatMapSingle(mapper).subscribe(observer)
}

/** ObservableFlattenIterable: the items of the iterable made of each value. */
class r_2<T, U>(private val source: ObservableSource<T>, private val mapper: Function<in T, out Iterable<U>>) : Observable<U>() {
    override fun subscribeActual(observer: Observer<in U>) = Observable.wrap(source).flatMapIterable(mapper).subscribe(observer)
}

/** ObservableFlattenIterable with an untyped mapper, as the story loader's is: it hands back each value's iterable as Any?. */
@Suppress("UNCHECKED_CAST")
fun <T> r_2(source: ObservableSource<T>, mapper: Function<in T, Any?>): r_2<T, Any?> =
    r_2(source, Function<T, Iterable<Any?>> { mapper.apply(it) as Iterable<Any?> })

/** MaybeToObservable. */
class v_2<T>(private val source: MaybeSource<T>) : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) = Maybe.wrap(source).toObservable().subscribe(observer)
}

/** ObservableIgnoreElementsCompletable. */
class x_2<T>(private val source: ObservableSource<T>) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) = Observable.wrap(source).ignoreElements().subscribe(observer)
}

/** ObservableMap with an untyped mapper, as the socket's ChannelPayloadGetter is: U is the type the caller expects. */
@Suppress("UNCHECKED_CAST")
fun <T, U> a0_2(source: ObservableSource<T>, mapper: lambdas.Function1<Any, Any?>): a0_2<T, U> =
    a0_2(source, Function<T, U> { mapper(it as Any) as U })
