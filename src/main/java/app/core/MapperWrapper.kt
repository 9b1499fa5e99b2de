package app.core

import io.reactivex.functions.Function

/** Wraps a function as an Rx mapper; kind tells apart the call sites that share this class. */
class MapperWrapper<T, R>(val kind: Int, val f: (T) -> R) : Function<T, R> {
    override fun apply(o: T): R = f(o)
}
