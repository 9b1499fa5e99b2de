package common

import io.reactivex.functions.Function

/** Wraps a function as an Rx mapper; kind tells apart the call sites that share this class. */
class FunctionWrapper<T, R>(val kind: Int, val f: (T) -> R) : Function<T, R> {
    constructor(f: (T) -> R, kind: Int) : this(kind, f)

    override fun apply(o: T): R = f(o)
}
