package app.common

/** Wraps a function as an Rx consumer; kind tells apart the call sites that share this class. */
class HandlerWrapper<T>(val kind: Int, val f: (T) -> Any?) : fw.e_2<T> {
    override fun accept(o: T) {
        f(o)
    }
}
