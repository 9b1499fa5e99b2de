package adapters

import io.reactivex.functions.Consumer

/** Wraps a function as an Rx consumer; kind tells apart the call sites that share this class. */
class HandlerAdapter<T>(val kind: Int, val f: (T) -> Any?) : Consumer<T> {
    override fun accept(o: T) {
        f(o)
    }
}
