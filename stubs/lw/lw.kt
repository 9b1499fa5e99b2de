// lw: RxJava 3 MaybeMap (io.reactivex.rxjava3.internal.operators.maybe) under a shortened name.
package lw

typealias a0_2<T, R> = io.reactivex.rxjava3.internal.operators.maybe.MaybeMap<T, R>
