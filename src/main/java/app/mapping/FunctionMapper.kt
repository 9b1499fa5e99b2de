package app.mapping

import io.reactivex.functions.Consumer

/**
 * Wraps a function as an Rx consumer (what a Single hands on, as doOnSuccess takes it); kind tells
 * apart the call sites that share this class.
 */
class FunctionMapper<T>(val kind: Int, val f: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) = f(t)
}
