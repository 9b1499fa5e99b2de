/*
 * Adapts a no-argument callback into a Unit consumer, ignoring the value.
 */
package app.feed2

class CompletionCallbackAction(private val callback: () -> Unit) : (Unit) -> Unit {
    override fun invoke(value: Unit) = callback()
}
