// Joins RxJava 2's Single.create (io.reactivex.internal.operators.single.SingleCreate) as the first commit names it in package `single`.
package single

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean
import reactive.SingleSubscribe

/** A Single whose value the [source] gives through a ResultEmitter. */
class SingleCreate<T>(private val source: SingleSubscribe<T>) : Single<T>() {

    override fun subscribeActual(observer: SingleObserver<in T>) {
        @Suppress("UNCHECKED_CAST")
        val emitter = ResultEmitter(observer as SingleObserver<Any>)
        observer.onSubscribe(emitter)
        try {
            source.subscribe(emitter)
        } catch (e: Throwable) {
            emitter.onError(e)
        }
    }

    /** Hands one value or one error to the observer, unless it has disposed. */
    class ResultEmitter(private val observer: SingleObserver<Any>) : Disposable {

        private val disposed = AtomicBoolean(false)

        fun onSuccess(value: Any?) {
            if (value == null) {
                onError(NullPointerException("onSuccess called with null"))
            } else if (disposed.compareAndSet(false, true)) {
                observer.onSuccess(value)
            }
        }

        fun onError(error: Throwable) {
            if (disposed.compareAndSet(false, true)) observer.onError(error)
        }

        override fun dispose() {
            disposed.set(true)
        }

        override fun isDisposed(): Boolean = disposed.get()
    }
}
