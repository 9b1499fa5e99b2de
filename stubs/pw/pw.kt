// pw: RxJava 2's SingleCreate (io.reactivex.internal.operators.single) under a shortened name, kept for its emitter: bw.x_2's implementers take it, and their a names onError.
package pw

import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleObserver
import io.reactivex.SingleOnSubscribe

/** SingleCreate: the source is handed an emitter when an observer subscribes. */
class b_2<T>(private val source: SingleOnSubscribe<T>) : io.reactivex.Single<T>() {
    override fun subscribeActual(observer: SingleObserver<in T>) = Single.create(source).subscribe(observer)

    /** SingleCreate's emitter; a hands on an error. */
    class a_2<T>(private val emitter: SingleEmitter<T>) : SingleEmitter<T> by emitter {
        fun a(error: Throwable) = emitter.onError(error)
    }
}
