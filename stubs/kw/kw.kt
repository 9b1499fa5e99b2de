// Shortened names of RxJava 2's Completable operators (io.reactivex.internal.operators.completable), handing on to the library.
package kw

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource
import io.reactivex.Scheduler
import io.reactivex.SingleSource
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.disposables.Disposable

/** CompletableCreate. */
class d_2(private val source: bw.e_2) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) =
        Completable.create { emitter -> source.a(a_2(emitter)) }.subscribe(observer)

    /** CompletableCreate.Emitter. */
    class a_2(private val emitter: CompletableEmitter) : bw.c_2, CompletableEmitter by emitter {
        /** onComplete */
        fun a() = emitter.onComplete()
        /** onError */
        fun b(error: Throwable) = emitter.onError(error)
    }
}

/** CompletableDoFinally. */
class e_2(private val source: CompletableSource, private val onFinally: Action) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) =
        Completable.wrap(source).doFinally(onFinally).subscribe(observer)
}

/** CompletableEmpty. */
object f_2 {
    @JvmField val a: Completable = Completable.complete()
}

/** CompletableFromAction. */
class h_2(private val action: Action) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) = Completable.fromAction(action).subscribe(observer)
}

/** CompletableFromSingle. */
class j_2<T>(private val single: SingleSource<T>) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) = Completable.fromSingle(single).subscribe(observer)
}

/** CompletableObserveOn. */
class k_2(private val source: CompletableSource, private val scheduler: Scheduler) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) =
        Completable.wrap(source).observeOn(scheduler).subscribe(observer)
}

/** CompletableFromSingle. */
class l_2(private val single: SingleSource<*>) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) = Completable.fromSingle(single).subscribe(observer)
}

/** CompletablePeek with onSubscribe, onError and onComplete. */
class m_2(
    private val source: CompletableSource,
    private val onSubscribe: Consumer<in Disposable>,
    private val onError: Consumer<in Throwable>,
    private val onComplete: Action
) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) =
        Completable.wrap(source).doOnSubscribe(onSubscribe).doOnError(onError).doOnComplete(onComplete).subscribe(observer)
}
