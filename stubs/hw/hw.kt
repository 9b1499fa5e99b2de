// Shortened name of RxJava 2's Functions helpers (io.reactivex.internal.functions.Functions).
package hw

import io.reactivex.ObservableSource
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions
import java.util.concurrent.Callable

/** Functions. */
object a_2 {
    /** identity(); typed as the mapper that flattens a stream of sources, the one place it is used. */
    @JvmField val a: Function<Any?, ObservableSource<Nothing>> = Functions.identity<Any?>() as Function<Any?, ObservableSource<Nothing>>
    /** EMPTY_ACTION */
    @JvmField val c: g_2 = g_2()
    /** emptyConsumer() */
    @JvmField val d: h_2 = h_2()

    /** EmptyAction. */
    class g_2 : Action {
        override fun run() = Functions.EMPTY_ACTION.run()
    }

    /** EmptyConsumer. */
    class h_2 : Consumer<Any?> {
        override fun accept(t: Any?) = Functions.emptyConsumer<Any?>().accept(t)
    }

    /** JustValue: a supplier and function that always give value. */
    class l_2<T : Any, U>(private val value: U) : Callable<U>, Function<T, U> {
        override fun call(): U = value
        override fun apply(t: T): U = value
    }
}
