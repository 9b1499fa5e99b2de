package app.feed2

// Runs the completion callback when an error occurs, ignoring the error.
class ErrorCallback(private val onDone: () -> Unit) : (Throwable) -> Unit {
    /**
     * The throwable is dropped, so onDone cannot tell which error occurred.
     */
    override fun invoke(p1: Throwable) = onDone()
}
