/*
 * Describes a feature's state flags, plus start, stop and refresh hooks. StubFeatureToggles is one
 * implementation.
 */
package app.config

interface FeatureToggles {
    fun onStart()

    fun onStop()

    fun isDebugMode(): Boolean

    fun refresh()

    fun isEnabled(): Boolean

    fun isBeta(): Boolean

    fun isLocked(): Boolean

    fun isHidden(): Boolean

    fun isVisible(): Boolean
}
