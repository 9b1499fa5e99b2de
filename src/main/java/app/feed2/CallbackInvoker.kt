/*
 * Adapts a no-argument callback into a ContentState consumer that ignores the state.
 */
package app.feed2

import app.state.ContentState

class CallbackInvoker(private val callback: () -> Unit) : (ContentState) -> Unit {
    override fun invoke(state: ContentState) = callback()
}
