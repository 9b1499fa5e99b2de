/*
 * Reacts to state-change events for one of five receivers, chosen by kind: 3 marks the kit
 * playing, 2 turns player state changes into buffer begin and end notifications, 1 records an ad
 * resume, 0 reports a pause, and any other value reads a sequenceId from ID3 text frames. Each
 * branch casts target, and where needed the event, so a mismatched pairing throws
 * ClassCastException. The player adapter's buffering flag pairs the notifications, so a buffer end
 * fires only after a buffer begin.
 */
package io

import ads.AdEvents
import com.streamamg.amg_playkit.AMGPlayKit
import core.Event
import core.PlayerEvents
import core.PlayerState
import metadata.TextFrame
import org.json.JSONException
import org.json.JSONObject
import state.PlaybackState
import state.PlaybackStateEvent
import statistics.StatsCollector
import tracking.AdAdapter
import tracking.PlayerAdapter

// Routes an event to the handler that kind selects; target is the object that handler works on.
class PlayerStateEventHandler(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Event.Listener {
    override fun onEvent(event: Event) {
        when (kind) {
            3 -> {
                val kit = target as AMGPlayKit
                if (kit.controlsEnabled) kit.refreshControls()
                val state = PlaybackState.Playing
                kit.playbackState = state
                kit.controls?.play()
                kit.listener?.onPlay(PlaybackStateEvent(state))
            }
            2 -> {
                val playerAdapter = target as PlayerAdapter
                val stateChanged = event as PlayerEvents.StateChanged
                PlayerAdapter.logEvent(stateChanged)
                // Once stopped, the adapter ignores state changes entirely, including handleEvent.
                if (!playerAdapter.stopped) {
                    when (stateChanged.newState) {
                        PlayerState.READY -> {
                            // READY only closes a buffer that was opened; a READY with no earlier
                            // BUFFERING fires nothing.
                            if (playerAdapter.buffering) {
                                playerAdapter.buffering = false
                                playerAdapter.fireBufferEnd()
                            }
                        }
                        PlayerState.BUFFERING -> {
                            // Every BUFFERING fires a begin, even while already buffering, so
                            // repeated BUFFERING states give repeated begins.
                            playerAdapter.buffering = true
                            playerAdapter.fireBufferBegin()
                        }
                        else -> {}
                    }
                    playerAdapter.handleEvent(stateChanged)
                }
            }
            1 -> {
                val adAdapter = target as AdAdapter
                val resumed = event as AdEvents.Resumed
                AdAdapter.logEvent(resumed)
                if (!adAdapter.isAdapterMissing()) {
                    adAdapter.adInfo = resumed.adInfo
                    // Whole seconds, as with the other ad events: 999 ms gives 0.0.
                    adAdapter.playhead = (adAdapter.adInfo!!.playheadMs / 1000L).toDouble()
                    adAdapter.podPosition = adAdapter.adInfo!!.podPosition
                    AdAdapter.logAdInfo()
                    // Every resumed ad fires resume followed by join.
                    adAdapter.fireResume()
                    adAdapter.fireJoin()
                    adAdapter.handleAdEvent(resumed.eventType)
                }
            }
            0 -> {
                val reporter = target as AnalyticsReporter
                reporter.markPaused(true)
                reporter.sendEvent(PlayerAction.PAUSE)
            }
            else -> {
                val collector = target as StatsCollector
                val metadataEvent = event as PlayerEvents.MetadataAvailable
                val log = collector.log
                for (entry in metadataEvent.metadataList) {
                    // Only text frames whose frameId matches the collector's id3FrameId are
                    // considered; all other entries are skipped.
                    if (entry !is TextFrame) continue
                    val frameId = entry.frameId
                    if (collector.id3FrameId != frameId) continue
                    try {
                        val value = entry.value
                        if (value != null) {
                            // The frame value must be JSON with a string sequenceId; a later
                            // matching frame overwrites an earlier one.
                            val sequenceId = JSONObject(value).getString("sequenceId")
                            collector.stats!!.sequenceId = sequenceId
                        }
                        // A parsed or null-valued frame moves on to the next entry. Only a JSON
                        // failure reaches the break, so the first malformed matching frame ends
                        // the scan after logging.
                        continue
                    } catch (e: JSONException) {
                        log.error("Failed to parse the sequenceId from TEXT ID3 frame")
                    }
                    break
                }
            }
        }
    }
}
