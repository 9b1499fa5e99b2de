// Shortened names of RxJava 2's functional interfaces (io.reactivex.functions).
package fw

/** Action. */
typealias a_2 = io.reactivex.functions.Action
/** BiFunction. */
typealias b_2<T1, T2, R> = io.reactivex.functions.BiFunction<T1, T2, R>
/** Cancellable. */
typealias d_2 = io.reactivex.functions.Cancellable
/** Consumer. */
typealias e_2<T> = io.reactivex.functions.Consumer<T>

/** Function3, its apply named a (its callers combine RxJava 3 streams with it). */
fun interface f_2<T1, T2, T3, R> : io.reactivex.rxjava3.functions.Function3<T1, T2, T3, R> {
    fun a(t1: T1, t2: T2, t3: T3): R

    override fun apply(t1: T1, t2: T2, t3: T3): R = a(t1, t2, t3)
}

/** Function4, its apply named c. */
fun interface g_2<T1, T2, T3, T4, R> : io.reactivex.functions.Function4<T1, T2, T3, T4, R> {
    fun c(t1: T1, t2: T2, t3: T3, t4: T4): R

    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4): R = c(t1, t2, t3, t4)
}

/** Function. */
typealias i_2<T, R> = io.reactivex.functions.Function<T, R>
/** Predicate. */
typealias k_2<T> = io.reactivex.functions.Predicate<T>
