/*
 * Adapts a no-argument callback to accept a content state, which it ignores.
 */
package app.feed2

import state.ContentState

class ResultCallbackAdapter(private val callback: () -> Unit) : (ContentState) -> Unit {
    override fun invoke(result: ContentState) {
        callback()
    }
}
