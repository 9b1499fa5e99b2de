package app.common

import io.reactivex.functions.Consumer

/** Wraps a function as an Rx consumer; kind tells apart the call sites that share this class. */
class ActionWrapper<T>(val f: (T) -> Any?, val kind: Int) : Consumer<T> {
    override fun accept(o: T) {
        f(o)
    }
}
