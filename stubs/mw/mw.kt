// mw: RxJava 3 Maybe operators (io.reactivex.rxjava3.internal.operators.maybe) under shortened names.
package mw

typealias a_2<T> = io.reactivex.rxjava3.internal.operators.maybe.MaybeCallbackObserver<T>
typealias b_2<T> = io.reactivex.rxjava3.internal.operators.maybe.MaybeFilterSingle<T>
