package result

/** Takes the results of an operation. */
fun interface ResultSink<T> {
    fun accept(value: T)
}
