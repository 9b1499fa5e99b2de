// Shortened names of RxJava 2 types (io.reactivex) that stay: the on-subscribe types whose methods take the ow/pw/kw create-operators' emitters (ObservableOnSubscribe, SingleOnSubscribe, CompletableOnSubscribe), and the Completable, CompletableEmitter and SingleEmitter names that the billing stand-in and billing handlers use.
package bw

/** Completable, as the billing stand-in (stubs/billing) names it; all other code names io.reactivex.Completable. */
abstract class b_2 : io.reactivex.Completable() {
    companion object {
        @JvmStatic fun wrap(source: io.reactivex.CompletableSource): b_2 = source as? b_2 ?: Wrapped(source)
    }

    private class Wrapped(val source: io.reactivex.CompletableSource) : b_2() {
        override fun subscribeActual(observer: io.reactivex.CompletableObserver) = source.subscribe(observer)
    }
}

/** CompletableEmitter, as the billing consume handler (app.callbacks.TopicMenuHandler) and CompletableCreate's emitter (kw.d_2.a_2) name it. */
interface c_2 : io.reactivex.CompletableEmitter

/** CompletableOnSubscribe. */
interface e_2 {
    fun a(emitter: kw.d_2.a_2)
}

/** SingleEmitter, as the billing query handler (app.callbacks.CallbackAdapter, out of the build) names it. */
interface v_2<T> : io.reactivex.SingleEmitter<T> {
    /** onSuccess */
    fun b(value: T & Any) = onSuccess(value)
}

/** ObservableOnSubscribe: a is subscribe, taking ObservableCreate's emitter. */
interface q_2<T> : io.reactivex.ObservableOnSubscribe<T> {
    fun a(emitter: ow.d_2.a_2<T>)
    override fun subscribe(emitter: io.reactivex.ObservableEmitter<T>) = a(ow.d_2.a_2(emitter))
}

/** SingleOnSubscribe: d is handed SingleCreate's emitter (pw.b_2.a_2). */
interface x_2<T> : io.reactivex.SingleOnSubscribe<T> {
    fun d(emitter: pw.b_2.a_2<T>)

    override fun subscribe(emitter: io.reactivex.SingleEmitter<T>) = d(pw.b_2.a_2(emitter))
}
