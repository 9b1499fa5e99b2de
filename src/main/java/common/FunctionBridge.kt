package common

/** Hands an Rx mapper's value on to a function; kind tells apart the call sites that share this class. */
class FunctionBridge<T, R>(val kind: Int, val f: (T) -> R) : fw.i_2<T, R> {
    override fun apply(o: T): R = f(o)
}
