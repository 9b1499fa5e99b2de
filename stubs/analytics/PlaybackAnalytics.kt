// Stand-in for the analytics collector listener of Kaltura's ExoPlayer fork (not served by the registry), under the name analytics.PlaybackAnalytics: the player's playback events with when they happened; each callback does nothing unless a listener overrides it.
package analytics

import com.kaltura.android.exoplayer2.n_2
import selection.SelectionInfo
import source.LoadData

interface PlaybackAnalytics {
    /** When and where in the playback an event happened. */
    class EventContext

    fun onAudioCodecError(eventContext: EventContext, error: Exception) {}
    fun onAudioDecoderReleased() {}
    fun onAudioDisabled(eventContext: EventContext) {}
    fun onAudioEnabled(eventContext: EventContext) {}
    fun onAudioSinkError() {}
    fun onDecoderDisabled() {}
    fun onDecoderEnabled() {}
    fun onDecoderInputFormatChanged() {}
    fun onDownstreamFormatChanged(eventContext: EventContext, loadData: LoadData) {}
    fun onPlayerReleased() {}
    fun onSeekStarted() {}
    fun onSurfaceSizeChanged() {}
    fun onTrackSelectionChanged(eventContext: EventContext, selection: SelectionInfo) {}
    fun onUpstreamDiscarded(eventContext: EventContext, loadData: LoadData) {}
    fun onVideoDecoderReleased(eventContext: EventContext, decoderName: String) {}
    fun onVideoEnabled(eventContext: EventContext) {}
    fun onVideoFormatChanged() {}
    fun onVideoInputFormatChanged(eventContext: EventContext, format: n_2) {}
}
