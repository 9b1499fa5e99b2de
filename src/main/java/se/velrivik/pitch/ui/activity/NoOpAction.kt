/*
 * Zero-argument callback that does nothing, for places that require an action.
 */
package se.velrivik.pitch.ui.activity

object NoOpAction : () -> Unit {
    override fun invoke() {
        // no op
    }
}
