// Joins RxJava 2's Observable.create (io.reactivex.internal.operators.observable.ObservableCreate) as the first commit names it in package `observable`.
package observable

import disposal.DisposableSlot
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import reactive.StreamEmitter
import reactive.StreamSubscribe

/** An Observable whose values the [source] emits through a CreateEmitter. */
class CreateObservable(private val source: StreamSubscribe<Any>) : Observable<Any>() {

    override fun subscribeActual(observer: Observer<in Any>) =
        Observable.create<Any> { emitter -> source.subscribe(CreateEmitter(emitter)) }.subscribe(observer)

    /** ObservableCreate's emitter, which the shortened code calls ow.d_2.a_2. */
    typealias Emitter<T> = ow.d_2.a_2<T>

    /** The untyped emitter of a CreateObservable; [disposable] holds the source's resource until the observer disposes. */
    class CreateEmitter(emitter: ObservableEmitter<Any>) : ow.d_2.a_2<Any>(emitter), StreamEmitter {

        @JvmField
        val disposable = DisposableSlot().also { emitter.setDisposable(it) }

        override fun emit(value: Any) {
            onNext(value)
        }
    }
}
