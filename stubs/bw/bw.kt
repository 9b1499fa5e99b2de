// Shortened names of RxJava 2 core types (io.reactivex): Completable, Observable, Single, Flowable and their sources and emitters, handing on to the library.
package bw

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4
import io.reactivex.internal.operators.single.SingleZipArray
import java.util.concurrent.TimeUnit

/** Completable. */
abstract class b_2 : Completable() {
    /** andThen */
    fun e(next: CompletableSource): b_2 = wrap(andThen(next))
    /** andThen */
    fun <T> f(next: SingleSource<T>): u_2<T> = u_2.wrap(andThen(next))
    /** andThen */
    fun <T> f(next: ObservableSource<T>): o_2<T> = o_2.wrap(andThen(next))
    /** subscribeOn */
    fun k(scheduler: Scheduler): b_2 = wrap(subscribeOn(scheduler))
    /** observeOn */
    fun h(scheduler: Scheduler): b_2 = wrap(observeOn(scheduler))
    /** subscribe */
    fun i(): Disposable = subscribe()

    companion object {
        /** error */
        @JvmStatic fun h(error: Throwable): b_2 = wrap(Completable.error(error))
        @JvmStatic fun wrap(source: CompletableSource): b_2 = source as? b_2 ?: Wrapped(source)
    }

    private class Wrapped(val source: CompletableSource) : b_2() {
        override fun subscribeActual(observer: CompletableObserver) = source.subscribe(observer)
    }
}

/** CompletableEmitter. */
interface c_2 : io.reactivex.CompletableEmitter

/** CompletableOnSubscribe. */
interface e_2 {
    fun a(emitter: kw.d_2.a_2)
}

/** Flowable: bufferSize. */
object h_2 {
    @JvmField val a_6: Int = io.reactivex.Flowable.bufferSize()
}

/** Observable. */
abstract class o_2<T> : Observable<T>() {
    /** flatMap */
    fun <R> n(mapper: Function<in T, out ObservableSource<out R>>, maxConcurrency: Int, bufferSize: Int): o_2<R> =
        wrap(flatMap(mapper, false, maxConcurrency, bufferSize))
    /** flatMap */
    fun <R> m(mapper: Function<in T, out ObservableSource<out R>>): o_2<R> = wrap(flatMap(mapper))
    /** flatMap with an untyped mapper, as the story loader's is (on a stream of unknown values): it hands back each value's source as Any. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("mUntyped")
    fun m(mapper: Function<*, Any>): o_2<Any?> =
        wrap(flatMap(Function<T, ObservableSource<Any?>> { (mapper as Function<T, Any>).apply(it) as ObservableSource<Any?> }))
    /** switchMap */
    fun <R> A(mapper: Function<in T, out ObservableSource<out R>>): o_2<R> = wrap(switchMap(mapper))
    /** take */
    fun B(count: Long): o_2<T> = wrap(take(count))
    /** observeOn */
    fun u(scheduler: Scheduler): o_2<T> = wrap(observeOn(scheduler))
    /** observeOn */
    fun z(scheduler: Scheduler): o_2<T> = wrap(observeOn(scheduler))
    /** distinctUntilChanged */
    fun l(): o_2<T> = wrap(distinctUntilChanged())
    /** subscribe */
    fun b(observer: Observer<in T>) = subscribe(observer)
    /** subscribe */
    fun x(onNext: Consumer<in T>): jw.j_2<T> =
        jw.j_2(onNext, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION).also { subscribe(it) }

    companion object {
        @JvmStatic fun <T> wrap(source: ObservableSource<T>): o_2<T> = source as? o_2<T> ?: Wrapped(source)
        /** fromIterable */
        @JvmStatic fun <T> p(items: Iterable<T>): o_2<T> = wrap(Observable.fromIterable(items))
        /** just */
        @JvmStatic fun <T> p(item: T): o_2<T> = wrap(Observable.just(item))
        /** just */
        @JvmStatic fun <T> s(item: T): o_2<T> = wrap(Observable.just(item))
        /** fromArray */
        @JvmStatic fun <T> o(vararg items: T): o_2<T> = wrap(Observable.fromArray(*items))
        /** interval */
        @JvmStatic fun r(period: Long, unit: TimeUnit): o_2<Long> = wrap(Observable.interval(period, unit))
        /** merge */
        @JvmStatic fun <T> t(first: ObservableSource<out T>, second: ObservableSource<out T>): o_2<T> =
            wrap(Observable.merge(first, second))
        /** combineLatest */
        @JvmStatic fun <T1, T2, R> i(
            first: ObservableSource<out T1>, second: ObservableSource<out T2>, combiner: BiFunction<in T1, in T2, out R>
        ): o_2<R> = wrap(Observable.combineLatest(first, second, combiner))
        /** combineLatest */
        @JvmStatic fun <T1, T2, T3, R> h(
            first: ObservableSource<out T1>, second: ObservableSource<out T2>, third: ObservableSource<out T3>,
            combiner: Function3<in T1, in T2, in T3, out R>
        ): o_2<R> = wrap(Observable.combineLatest(first, second, third, combiner))
        /** combineLatest */
        @JvmStatic fun <T1, T2, T3, T4, R : Any> g(
            first: ObservableSource<out T1>, second: ObservableSource<out T2>, third: ObservableSource<out T3>,
            fourth: ObservableSource<out T4>, combiner: Function4<in T1, in T2, in T3, in T4, out R>
        ): o_2<R> = wrap(Observable.combineLatest(first, second, third, fourth,
            io.reactivex.functions.Function4<T1, T2, T3, T4, R> { a, b, c, d -> combiner.apply(a, b, c, d) }))
    }

    private class Wrapped<T>(val source: ObservableSource<T>) : o_2<T>() {
        override fun subscribeActual(observer: Observer<in T>) = source.subscribe(observer)
    }
}

/** ObservableEmitter. */
interface p_2<T> : io.reactivex.ObservableEmitter<T> {
    /** onComplete */
    fun a() = onComplete()
    /** setCancellable */
    fun b(cancellable: io.reactivex.functions.Cancellable?) = setCancellable(cancellable)
    /** onNext */
    fun d(value: T & Any) = onNext(value)
}

/** ObservableOnSubscribe: a is subscribe, taking ObservableCreate's emitter. */
interface q_2<T> : io.reactivex.ObservableOnSubscribe<T> {
    fun a(emitter: ow.d_2.a_2<T>)
    override fun subscribe(emitter: io.reactivex.ObservableEmitter<T>) = a(ow.d_2.a_2(emitter))
}

/** ObservableSource. */
typealias r_2<T> = ObservableSource<T>

/** Single. */
abstract class u_2<T> : Single<T>() {
    /** observeOn */
    fun h(scheduler: Scheduler): u_2<T> = wrap(observeOn(scheduler))
    /** subscribeOn */
    fun l(scheduler: Scheduler): u_2<T> = wrap(subscribeOn(scheduler))
    /** toObservable */
    fun n(): o_2<T> = o_2.wrap(toObservable())
    /** subscribe */
    fun i(): Disposable = subscribe()

    companion object {
        @JvmStatic fun <T> wrap(source: SingleSource<T>): u_2<T> = source as? u_2<T> ?: Wrapped(source)
        /** just */
        @JvmStatic fun <T> g(item: T): u_2<T> = wrap(Single.just(item))
        /** error */
        @JvmStatic fun <T> f(error: Throwable): u_2<T> = wrap(Single.error(error))
        /** zip */
        @JvmStatic fun <T1, T2, R> o(
            first: SingleSource<out T1>, second: SingleSource<out T2>, zipper: BiFunction<in T1, in T2, out R>
        ): SingleZipArray<*, R> = SingleZipArray(arrayOf(first, second)) {
            @Suppress("UNCHECKED_CAST")
            zipper.apply(it[0] as T1, it[1] as T2)
        }
    }

    private class Wrapped<T>(val source: SingleSource<T>) : u_2<T>() {
        override fun subscribeActual(observer: SingleObserver<in T>) = source.subscribe(observer)
    }
}

/** SingleEmitter. */
interface v_2<T> : io.reactivex.SingleEmitter<T> {
    /** onSuccess */
    fun b(value: T & Any) = onSuccess(value)
}

/** Single under its own name. */
typealias Single<T> = io.reactivex.Single<T>

/** SingleOnSubscribe: d is handed SingleCreate's emitter (pw.b_2.a_2). */
interface x_2<T> : io.reactivex.SingleOnSubscribe<T> {
    fun d(emitter: pw.b_2.a_2<T>)

    override fun subscribe(emitter: io.reactivex.SingleEmitter<T>) = d(pw.b_2.a_2(emitter))
}
