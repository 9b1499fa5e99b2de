/*
 * Runs the wrapped callback if one was given, otherwise does nothing.
 */
package app.checkout.address

internal class OptionalAction(val callback: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }
}
