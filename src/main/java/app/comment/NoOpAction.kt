/*
 * Callback that takes no argument and does nothing, for places that need an action.
 */
package app.comment

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
