package app.feed

import io.reactivex.functions.Consumer

// Wraps a function as an Rx consumer; kind tells apart the call sites that share this class.
class TaggedConsumer<T>(val kind: Int, val f: (T) -> Unit) : Consumer<T> {
    /**
     * Every accepted value, including null, is handed to f unchanged.
     */
    override fun accept(o: T) { f(o) }
}
