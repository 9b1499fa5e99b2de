// ow: RxJava 2 Observable operators (io.reactivex.internal.operators.observable) under shortened names, kept where the library's own class does not fit: ObservableCreate for its emitter (bw.q_2's implementers take it), an error-completing operator RxJava 2 lacks, and ObservableFlattenIterable for the untyped mappers of the feed loaders.
package ow

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Cancellable
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/** ObservableCreate: the source is handed an emitter when an observer subscribes. */
class d_2<T>(private val source: ObservableOnSubscribe<T>) : io.reactivex.Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) = Observable.create(source).subscribe(observer)

    /** ObservableCreate's emitter (also observable.CreateObservable.Emitter): d emits a value, a completes, b sets the cancel action. */
    open class a_2<T>(private val emitter: ObservableEmitter<T>) : reactive.ValueEmitter<T>, ObservableEmitter<T> by emitter {
        override fun d(value: T & Any) = emitter.onNext(value)
        override fun a() = emitter.onComplete()
        override fun b(cancellable: Cancellable?) = emitter.setCancellable(cancellable)
    }
}

/** ObservableOnErrorComplete: an error that predicate accepts ends the stream as completed. */
class d0_2<T>(private val source: ObservableSource<T>, private val predicate: Predicate<in Throwable>) : io.reactivex.Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) =
        Observable.wrap(source).onErrorResumeNext { error: Throwable ->
            if (predicate.test(error)) Observable.empty<T>() else Observable.error<T>(error)
        }.subscribe(observer)
}

/** ObservableFlattenIterable: the items of the iterable made of each value. */
class r_2<T, U>(private val source: ObservableSource<T>, private val mapper: Function<in T, out Iterable<U>>) : io.reactivex.Observable<U>() {
    override fun subscribeActual(observer: Observer<in U>) = Observable.wrap(source).flatMapIterable(mapper).subscribe(observer)
}

/** ObservableFlattenIterable with an untyped mapper, as the story loader's is: it hands back each value's iterable as Any?. */
@Suppress("UNCHECKED_CAST")
fun <T> r_2(source: ObservableSource<T>, mapper: Function<in T, Any?>): r_2<T, Any?> =
    r_2(source, Function<T, Iterable<Any?>> { mapper.apply(it) as Iterable<Any?> })
