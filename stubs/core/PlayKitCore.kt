// Stand-in for Kaltura PlayKit's core types (not served by the registry), under the names package core gives them: the logger (PKLog), the player as its plugins read it, and the DRM settings.
package core

/** PlayKit's logger for one tag. */
class Logger(val tag: String)

/** The player as its plugins read it: duration and position in milliseconds. */
interface PlayerControl {
    fun getDuration(): Long

    fun getCurrentPosition(): Long
}

/** The player's DRM settings: whether DRM playback is enabled. */
class DrmSettings(@JvmField var enabled: Boolean = false) {
    fun isEnabled(): Boolean = enabled
}
