// app.rx.ops: RxJava 2's SingleMap (io.reactivex.internal.operators.single) under the name the PIN screens give it.
package app.rx.ops

/** SingleMap: the source's value passed through the mapper. */
typealias MappedSingle<T, R> = io.reactivex.internal.operators.single.SingleMap<T, R>
