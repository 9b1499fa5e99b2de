/*
 * Ignores the error it receives and runs the given action instead.
 */
package app.feed2

class ErrorActionHandler(val action: () -> Unit) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        action.invoke()
    }
}
