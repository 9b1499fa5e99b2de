package app.common

/** Wraps a function as an Rx consumer; kind tells apart the call sites that share this class. */
class ActionWrapper<T>(val f: (T) -> Any?, val kind: Int) : fw.e_2<T> {
    override fun accept(o: T) {
        f(o)
    }
}
