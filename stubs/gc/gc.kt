// gc: ExoPlayer's analytics listener (com.google.android.exoplayer2.analytics.AnalyticsListener) under shortened names.
package gc

import com.google.android.exoplayer2.analytics.AnalyticsListener

/**
 * AnalyticsListener. The callers name its callbacks by short letters without their event arguments;
 * like the library's own callbacks, each does nothing unless a listener overrides it.
 */
interface a0_2 : AnalyticsListener {
    typealias a_2 = AnalyticsListener.EventTime

    fun Z() {}

    fun z() {}

    fun f0() {}

    fun q() {}

    fun c0() {}
}
