// lw: RxJava 2 MaybeMap (io.reactivex.internal.operators.maybe) under a shortened name.
package lw

import io.reactivex.Maybe
import io.reactivex.MaybeObserver
import io.reactivex.MaybeSource
import io.reactivex.functions.Function

/** MaybeMap. */
class a0_2<T, R>(private val source: MaybeSource<T>, private val mapper: Function<in T, out R>) : Maybe<R>() {
    override fun subscribeActual(observer: MaybeObserver<in R>) = Maybe.wrap(source).map(mapper).subscribe(observer)
}
