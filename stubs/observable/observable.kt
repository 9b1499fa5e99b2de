// Joins RxJava 2's Observable.create (io.reactivex.internal.operators.observable.ObservableCreate) as the first commit names it in package `observable`.
package observable

import disposal.DisposableSlot
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import reactive.StreamEmitter
import reactive.StreamSubscribe
import reactive.ValueEmitter

/** An Observable whose values the [source] emits through a CreateEmitter. */
class CreateObservable(private val source: StreamSubscribe<Any>) : Observable<Any>() {

    override fun subscribeActual(observer: Observer<in Any>) {
        val emitter = CreateEmitter(observer)
        observer.onSubscribe(emitter)
        try {
            source.subscribe(emitter)
        } catch (e: Throwable) {
            emitter.onError(e)
        }
    }

    /** Hands values on to the observer until it disposes; [disposable] holds the source's resource. */
    open class Emitter<T : Any>(private val observer: Observer<in T>) : ValueEmitter<T>, Disposable {

        @JvmField
        val disposable = DisposableSlot()

        override fun onNext(value: T) {
            if (!isDisposed) observer.onNext(value)
        }

        override fun onError(error: Throwable) {
            if (!isDisposed) {
                try {
                    observer.onError(error)
                } finally {
                    dispose()
                }
            }
        }

        override fun onComplete() {
            if (!isDisposed) {
                try {
                    observer.onComplete()
                } finally {
                    dispose()
                }
            }
        }

        override fun dispose() {
            disposable.dispose()
        }

        override fun isDisposed(): Boolean = disposable.isDisposed
    }

    /** The untyped emitter of a CreateObservable. */
    class CreateEmitter(observer: Observer<in Any>) : Emitter<Any>(observer), StreamEmitter {
        override fun emit(value: Any) {
            onNext(value)
        }
    }
}
