/*
 * Ignores the ContentState it receives and runs the given action.
 */
package app.feed2

import app.state.ContentState

class StateActionHandler(val action: () -> Unit) : (ContentState) -> Unit {
    override fun invoke(state: ContentState) {
        action.invoke()
    }
}
