// app.rx.ops: RxJava 2's SingleMap, SingleCreate and Single.flatMap (io.reactivex.internal.operators.single) under the names the PIN screens give them.
package app.rx.ops

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/** SingleMap: the source's value passed through the mapper. */
typealias MappedSingle<T, R> = io.reactivex.internal.operators.single.SingleMap<T, R>

/** SingleCreate: the value its onSubscribe gives each subscriber. */
typealias DeferredSingle<T> = io.reactivex.internal.operators.single.SingleCreate<T>

/** SingleFlatMap: the source's value handed to [mapper], which answers with the single that follows. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun <T : Any> ChainedSingle(source: Single<T>, mapper: Function<Any?, Any>): Single<Any> =
    source.flatMap { mapper.apply(it) as SingleSource<Any> }
