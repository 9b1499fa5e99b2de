// mw: RxJava 2 Maybe operators (io.reactivex.internal.operators.maybe) under shortened names.
package mw

import io.reactivex.Maybe
import io.reactivex.MaybeObserver
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Predicate

typealias a_2<T> = io.reactivex.internal.operators.maybe.MaybeCallbackObserver<T>

/** MaybeFilterSingle: the value when predicate accepts it, else empty. */
class b_2<T>(private val source: SingleSource<T>, private val predicate: Predicate<in T>) : Maybe<T>() {
    override fun subscribeActual(observer: MaybeObserver<in T>) = Single.wrap(source).filter(predicate).subscribe(observer)

    /** subscribe(observer). */
    fun a(observer: MaybeObserver<in T>) = subscribe(observer)
}
