/*
 * Error handler that discards the throwable and just runs the given action.
 */
package app.chat

internal class ErrorCallback(private val action: () -> Unit): (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        action()
    }
}
