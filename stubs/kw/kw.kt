// Shortened name of RxJava 2's CompletableCreate (io.reactivex.internal.operators.completable), kept for its emitter: bw.e_2's implementers (the billing callbacks) take it.
package kw

import bw.b_2
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableObserver

/** CompletableCreate. */
class d_2(private val source: bw.e_2) : b_2() {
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
