package app.adapters

/**
 * Wraps a function as an Rx mapper; kind tells apart the call sites that share this class. The
 * function's result is handed on as the mapper's result type (a stored topic's Single).
 */
class FunctionAdapter<T, R>(val kind: Int, val f: (T) -> Any?) : io.reactivex.functions.Function<T, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(o: T): R = f(o) as R
}
