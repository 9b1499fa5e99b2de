package app.feed3

/**
 * Hands each value of an Rx source on to a function; kind tells apart the call sites that share
 * this class.
 */
class ObserverAdapter<T>(val kind: Int, val f: (T) -> Unit) : io.reactivex.functions.Consumer<T> {
    override fun accept(value: T) = f(value)
}
