package mapping

/** Wraps a function as an Rx mapper; kind tells apart the call sites that share this class. */
class FlowMapper<T, R>(val kind: Int, val f: (T) -> R) : fw.i_2<T, R> {
    override fun apply(o: T): R = f(o)
}
