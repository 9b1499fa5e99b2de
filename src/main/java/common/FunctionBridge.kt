package common

import io.reactivex.functions.Function

/** Hands an Rx mapper's value on to a function; kind tells apart the call sites that share this class. */
class FunctionBridge<T, R>(val kind: Int, val f: (T) -> R) : Function<T, R> {
    override fun apply(o: T): R = f(o)
}
