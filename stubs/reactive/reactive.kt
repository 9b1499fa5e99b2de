// Joins the RxJava 2 source and emitter types (io.reactivex) that the first commit names in package `reactive`.
package reactive

/** An emitter that takes untyped values (ObservableEmitter.onNext). */
interface Emitter {
    fun emit(value: Any)
}

/** The emitter of an Observable built by observable.CreateObservable. */
interface StreamEmitter : Emitter

/** io.reactivex.ObservableEmitter, as the socket code types ObservableCreate's emitter: d is onNext, a onComplete, b setCancellable. */
interface ValueEmitter<T> : io.reactivex.ObservableEmitter<T> {
    fun d(value: T & Any)
    fun a()
    fun b(cancellable: io.reactivex.functions.Cancellable?)
}

/** io.reactivex.ObservableOnSubscribe for observable.CreateObservable. */
interface StreamSubscribe<T> {
    @Throws(Exception::class)
    fun subscribe(emitter: observable.CreateObservable.CreateEmitter)
}

/** io.reactivex.SingleOnSubscribe for single.SingleCreate. */
interface SingleSubscribe<T> {
    @Throws(Exception::class)
    fun subscribe(emitter: single.SingleCreate.ResultEmitter)
}

/** io.reactivex.MaybeSource over untyped values. */
interface Source : io.reactivex.MaybeSource<Any>

/** io.reactivex.SingleSource. */
typealias AsyncSource = io.reactivex.SingleSource<*>

/** io.reactivex.ObservableSource. */
typealias StreamSource = io.reactivex.ObservableSource<*>

/** io.reactivex.ObservableOnSubscribe whose subscribe takes the emitter as reactiveops.CreateOperator.Emitter. */
interface SubscribeAction : io.reactivex.ObservableOnSubscribe<se.velrivik.pitch.utils.Nullable<Any?>> {
    @Throws(Exception::class)
    fun subscribe(emitter: reactiveops.CreateOperator.Emitter)

    override fun subscribe(emitter: io.reactivex.ObservableEmitter<se.velrivik.pitch.utils.Nullable<Any?>>) =
        subscribe(reactiveops.CreateOperator.Emitter(emitter))
}

/** io.reactivex.CompletableEmitter. */
interface CompletionEmitter : io.reactivex.CompletableEmitter

/** io.reactivex.CompletableOnSubscribe for completable.CompletableCreate. */
interface CompletableOnSubscribe {
    @Throws(Exception::class)
    fun subscribe(emitter: completable.CompletableCreate.Emitter)
}

/** io.reactivex.Single. */
typealias Single<T> = io.reactivex.Single<T>

/** Observable.subscribe(onNext, onError), under the name the settings' admin login calls it by. */
fun <T : Any> io.reactivex.Observable<T>.combine(onNext: (T) -> Unit, onError: (Throwable) -> Unit): io.reactivex.disposables.Disposable =
    subscribe(onNext, onError)
