/*
 * Toggles with constant answers: enabled and visible, never beta, locked, hidden or in debug mode.
 * The start, stop and refresh hooks do nothing, so the answers never change.
 */
package app.config

class StubFeatureToggles : FeatureToggles {
    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun isDebugMode(): Boolean {
        return false
    }

    override fun refresh() {
    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun isBeta(): Boolean {
        return false
    }

    override fun isLocked(): Boolean {
        return false
    }

    override fun isHidden(): Boolean {
        return false
    }

    override fun isVisible(): Boolean {
        return true
    }
}
