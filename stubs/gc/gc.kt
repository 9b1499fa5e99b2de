// gc: ExoPlayer's analytics listener (com.google.android.exoplayer2.analytics.AnalyticsListener) as the merged ListenerSet events call it: their callbacks under shortened names, without the event arguments the first commit lost (which callback each is can't be shown).
package gc

import com.google.android.exoplayer2.analytics.AnalyticsListener

/**
 * AnalyticsListener. The callers name its callbacks by short letters without their event arguments;
 * like the library's own callbacks, each does nothing unless a listener overrides it.
 */
interface a0_2 : AnalyticsListener {
    fun Z() {}

    fun z() {}

    fun f0() {}

    fun q() {}

    fun c0() {}
}
