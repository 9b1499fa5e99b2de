/*
 * Reacts to duration, track, ad-end and seek events for one of five receivers, chosen by kind: 3
 * pushes a new duration to the kit's controls and reports it loaded, 2 replaces the tracked track
 * list, 1 completes an ad, 0 reports a seek, and any other value refreshes the collector's
 * duration. Each branch casts target, and where needed the event, so a mismatched pairing throws
 * ClassCastException.
 */
package io

import adapters.BaseAdapter
import com.streamamg.amg_playkit.AMGPlayKit
import core.Event
import core.MediaEntry
import core.PlayerEvents
import java.util.Collections
import state.PlaybackState
import state.PlaybackStateEvent
import statistics.StatsCollector
import tracking.AdAdapter
import tracking.PlayerAdapter

// Routes an event to the handler that kind selects; target is the object that handler works on.
class SeekEventHandler(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Event.Listener {
    override fun onEvent(event: Event) {
        when (kind) {
            3 -> {
                val kit = target as AMGPlayKit
                val durationEvent = event as PlayerEvents.DurationChanged
                val duration = durationEvent.duration
                kit.controls?.updateDuration(duration)
                val state = PlaybackState.Loaded
                // This sets currentPlayerState, not the playbackState that the play and pause
                // handlers set.
                kit.currentPlayerState = state
                kit.listener?.onLoaded(PlaybackStateEvent(state, durationEvent.duration))
            }
            2 -> {
                val playerAdapter = target as PlayerAdapter
                val trackEvent = event as PlayerEvents.TrackChanged
                // The list is rebuilt from the single changed track and replaces whatever list was
                // there.
                playerAdapter.tracks = PlayerAdapter.buildTrackList(Collections.singletonList(trackEvent.track))
            }
            1 -> {
                val adAdapter = target as AdAdapter
                AdAdapter.logEvent(event)
                if (!adAdapter.isAdapterMissing()) {
                    // The playhead is set to the ad's duration, so the ad is recorded as played to
                    // its end before the stop fires.
                    adAdapter.playhead = adAdapter.duration
                    AdAdapter.logAdInfo()
                    BaseAdapter.fireStop(adAdapter)
                    adAdapter.handleAdEvent(event.eventType())
                }
            }
            0 -> {
                val reporter = target as AnalyticsReporter
                val seeking = event as PlayerEvents.Seeking
                val mediaType = reporter.currentMediaType()
                val playStarted = reporter.playStarted
                // A seek is reported when playStarted is FALSE, or when seeks aren't ignored and
                // the media is neither Live nor DvrLive. E.g. playStarted FALSE on a live stream
                // still reports, while null on live does not.
                if (playStarted != null && !playStarted ||
                    !reporter.ignoreSeeks && MediaEntry.Type.Live != mediaType && MediaEntry.Type.DvrLive != mediaType
                ) {
                    reporter.eventData.seekPosition = seeking.targetPosition
                    reporter.sendEvent(PlayerAction.SEEK)
                }
            }
            else -> {
                val collector = target as StatsCollector
                // player must be set, or the !! throws.
                collector.duration = collector.player!!.duration()
                val playStarted = collector.playStarted
                if ((playStarted == null || playStarted) && collector.stats != null) {
                    System.currentTimeMillis()
                }
            }
        }
    }
}
