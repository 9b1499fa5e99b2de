package app.feed

// Wraps a function as an Rx consumer; kind tells apart the call sites that share this class.
class TaggedConsumer(val kind: Int, val f: (Any?) -> Unit) : fw.e_2<Any?> {
    /**
     * Every accepted value, including null, is handed to f unchanged.
     */
    override fun accept(o: Any?) { f(o) }
}
