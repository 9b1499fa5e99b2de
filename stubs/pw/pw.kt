// pw: RxJava 3 Single operators (io.reactivex.rxjava3.internal.operators.single) under shortened names.
package pw

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.internal.operators.single.*

typealias a_2<T> = SingleCache<T>
typealias d_2<T> = SingleDoAfterSuccess<T>
typealias e_2<T> = SingleDoFinally<T>
typealias f_2<T> = SingleDoOnError<T>
typealias h_2<T> = SingleDoOnSubscribe<T>
typealias i_2<T> = SingleDoOnSuccess<T>
typealias k_2<T, R> = SingleFlatMap<T, R>
typealias l_2<T> = SingleFlatMapCompletable<T>
typealias p_2<T, R> = SingleMap<T, R>
typealias s_2<T, R> = SingleFlatMap<T, R>
typealias x_2<R> = SingleZipArray<*, R>

/** SingleCreate: the source is handed an emitter when an observer subscribes. */
class b_2<T : Any>(private val source: SingleOnSubscribe<T>) : Single<T>() {
    override fun subscribeActual(observer: SingleObserver<in T>) = Single.create(source).subscribe(observer)

    /** SingleCreate's emitter; a hands on an error. */
    class a_2<T>(private val emitter: SingleEmitter<T & Any>) : SingleEmitter<T & Any> by emitter {
        fun a(error: Throwable) = emitter.onError(error)
    }
}

/** SingleOnErrorReturn: an error turns into the value that valueSupplier makes of it, or into value. */
class r_2<T : Any>(
    private val source: SingleSource<T>,
    private val valueSupplier: io.reactivex.rxjava3.functions.Function<in Throwable, out T>?,
    private val value: T?,
) : Single<T>() {
    override fun subscribeActual(observer: SingleObserver<in T>) =
        Single.wrap(source).onErrorReturn { error ->
            valueSupplier?.apply(error) ?: value ?: throw NullPointerException("Value supplied was null")
        }.subscribe(observer)
}
