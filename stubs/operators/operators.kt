// operators: RxJava 2's SingleMap (io.reactivex.internal.operators.single.SingleMap) under the name ChatsViewModel gives it, for an untyped mapper (a TaggedCallback) that hands back a value of the source's type.
package operators

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/** SingleMap: the source's value passed through [mapper], whose result is of the source's type again. */
class SingleMapOperator<T : Any>(private val source: SingleSource<T>, private val mapper: Function<in T, *>) : Single<T>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in T>) =
        Single.wrap(source).map { mapper.apply(it) as T }.subscribe(observer)
}
