// pw: RxJava 2 Single operators (io.reactivex.internal.operators.single) under shortened names, each handing on to the library's operator.
package pw

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleObserver
import io.reactivex.SingleOnSubscribe
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/** SingleCache. */
class a_2<T>(source: SingleSource<T>) : Single<T>() {
    private val cached = Single.wrap(source).cache()
    override fun subscribeActual(observer: SingleObserver<in T>) = cached.subscribe(observer)
}

/** SingleCreate: the source is handed an emitter when an observer subscribes. */
class b_2<T>(private val source: SingleOnSubscribe<T>) : Single<T>() {
    override fun subscribeActual(observer: SingleObserver<in T>) = Single.create(source).subscribe(observer)

    /** SingleCreate's emitter; a hands on an error. */
    class a_2<T>(private val emitter: SingleEmitter<T>) : SingleEmitter<T> by emitter {
        fun a(error: Throwable) = emitter.onError(error)
    }
}

/** SingleDoAfterSuccess. */
class d_2<T>(private val source: SingleSource<T>, private val onAfterSuccess: Consumer<in T>) : Single<T>() {
    override fun subscribeActual(observer: SingleObserver<in T>) = Single.wrap(source).doAfterSuccess(onAfterSuccess).subscribe(observer)
}

/** SingleDoFinally. */
class e_2<T>(private val source: SingleSource<T>, private val onFinally: Action) : Single<T>() {
    override fun subscribeActual(observer: SingleObserver<in T>) = Single.wrap(source).doFinally(onFinally).subscribe(observer)
}

/** SingleDoOnError. */
class f_2<T>(private val source: SingleSource<T>, private val onError: Consumer<in Throwable>) : Single<T>() {
    override fun subscribeActual(observer: SingleObserver<in T>) = Single.wrap(source).doOnError(onError).subscribe(observer)
}

/** SingleDoOnSubscribe. */
class h_2<T>(private val source: SingleSource<T>, private val onSubscribe: Consumer<in Disposable>) : Single<T>() {
    override fun subscribeActual(observer: SingleObserver<in T>) = Single.wrap(source).doOnSubscribe(onSubscribe).subscribe(observer)
}

/** SingleDoOnSuccess (app.requests.UserUpdateRequest is its other name). */
class i_2<T>(source: SingleSource<T>, onSuccess: Consumer<in T>) : app.requests.UserUpdateRequest<T>(source, onSuccess)

/** SingleFlatMap. */
class k_2<T, R>(private val source: SingleSource<T>, private val mapper: Function<in T, out SingleSource<out R>>) : Single<R>() {
    override fun subscribeActual(observer: SingleObserver<in R>) = Single.wrap(source).flatMap(mapper).subscribe(observer)
}

/** SingleFlatMapCompletable. */
class l_2<T>(private val source: SingleSource<T>, private val mapper: Function<in T, out CompletableSource>) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) = Single.wrap(source).flatMapCompletable(mapper).subscribe(observer)
}

/** SingleMap. */
class p_2<T, R>(private val source: SingleSource<T>, private val mapper: Function<in T, out R>) : Single<R>() {
    override fun subscribeActual(observer: SingleObserver<in R>) = Single.wrap(source).map(mapper).subscribe(observer)
}

/** SingleOnErrorReturn: an error turns into the value that valueSupplier makes of it, or into value. */
class r_2<T>(
    private val source: SingleSource<T>,
    private val valueSupplier: Function<in Throwable, out T>?,
    private val value: T?,
) : Single<T>() {
    override fun subscribeActual(observer: SingleObserver<in T>) =
        Single.wrap(source).onErrorReturn { error ->
            valueSupplier?.apply(error) ?: value ?: throw NullPointerException("Value supplied was null")
        }.subscribe(observer)
}

/** SingleResumeNext: an error turns into the single that nextFunction makes of it. */
class s_2<T>(private val source: SingleSource<T>, private val nextFunction: Function<in Throwable, out SingleSource<out T>>) : Single<T>() {
    override fun subscribeActual(observer: SingleObserver<in T>) = Single.wrap(source).onErrorResumeNext(nextFunction).subscribe(observer)
}

/** SingleZipArray: the value that zipper makes of the sources' values. */
class x_2<R>(private val sources: Array<out SingleSource<*>>, private val zipper: Function<in Array<Any?>, out R>) : Single<R>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in R>) =
        Single.zipArray(zipper as Function<in Array<Any>, out R>, *(sources as Array<SingleSource<Any>>)).subscribe(observer)
}

/** SingleDoFinally over an RxJava 3 Single, for callers that chain RxJava 3 operators on it. */
fun <T : Any> e_2(
    source: io.reactivex.rxjava3.core.SingleSource<T>,
    onFinally: io.reactivex.rxjava3.functions.Action,
): io.reactivex.rxjava3.core.Single<T> = io.reactivex.rxjava3.core.Single.wrap(source).doFinally(onFinally)
