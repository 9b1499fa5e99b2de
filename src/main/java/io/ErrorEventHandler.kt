/*
 * Reacts to stop- and error-style events for one of five receivers, chosen by kind: 3 pauses the
 * kit's controls and notifies its listener, 2 may fire a stop on player tracking, 1 records an ad
 * pause, 0 reports a playback rate change, and any other value records a fatal player or ad error.
 * Each branch casts target, and where needed the event, to the type it expects, so pairing a kind
 * with the wrong target or event throws ClassCastException. The PlayerAdapter branch resolves and
 * caches the ad insertion type before it decides what to stop. The stats branch classifies where
 * in playback the error happened, then logs it, sends an ERROR event and cancels the report timer.
 */
package io

import adapters.BaseAdapter
import adconfig.AdController
import adconfig.AdErrorType
import adconfig.AdInsertionType
import ads.AdEvents
import com.streamamg.amg_playkit.AMGPlayKit
import core.Event
import core.Player
import core.PlayerError
import core.PlayerEvents
import errors.PlayerErrorType
import java.util.Objects
import state.PlaybackState
import state.PlaybackStateEvent
import io.PlaybackStats
import statistics.StatsCollector
import tracking.AdAdapter
import tracking.PlayerAdapter

// Routes an event to the handler that kind selects; target is the object that handler works on.
class ErrorEventHandler(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Event.Listener {
    override fun onEvent(event: Event) {
        when (kind) {
            3 -> {
                val kit = target as AMGPlayKit
                // Controls are refreshed only when enabled, but the state change, pause and
                // listener call always run.
                if (kit.controlsEnabled) kit.refreshControls()
                kit.playbackState = PlaybackState.Stopped
                kit.controls?.pause()
                kit.listener?.onPause(PlaybackStateEvent(PlaybackState.Pause))
            }
            2 -> {
                val playerAdapter = target as PlayerAdapter
                PlayerAdapter.logEvent(event)
                var adapterMissing = false
                val plugin = playerAdapter.plugin
                // A missing plugin or plugin adapter is only logged, and the rest of this branch
                // is skipped, including handleEvent.
                if (plugin == null || plugin.adapter == null) {
                    PlayerAdapter.LOG.error("Player Adapter is null")
                    adapterMissing = true
                }
                if (!adapterMissing) {
                    val server = AdInsertionType.server
                    var insertionType = playerAdapter.adInsertionType
                    // The insertion type is resolved once and cached on the adapter. An enabled ad
                    // controller supplies it and a missing or disabled one falls back to client.
                    // With no player it stays null, so the lookup repeats on the next event.
                    if (insertionType == null) {
                        val player = playerAdapter.player
                        if (player != null) {
                            val adController = (player as Player).adController() as AdController?
                            if (adController != null && !adController.isDisabled()) {
                                playerAdapter.adInsertionType = adController.insertionType()
                            } else {
                                playerAdapter.adInsertionType = AdInsertionType.client
                            }
                        }
                        insertionType = playerAdapter.adInsertionType
                    }
                    // Server-side insertion stops both the plugin's adapter and this one even if
                    // already stopped; the !! is covered by the null check above.
                    if (server == insertionType) {
                        BaseAdapter.fireStop(playerAdapter.plugin!!.adapter!!)
                        BaseAdapter.fireStop(playerAdapter)
                        playerAdapter.stopped = true
                        playerAdapter.adState = null
                    } else if (!playerAdapter.stopped) {
                        val adState = playerAdapter.adState
                        if (adState == null || !adState.isAdPlaying()) {
                            BaseAdapter.fireStop(playerAdapter)
                            playerAdapter.stopped = true
                            playerAdapter.adState = null
                        }
                    }
                    // Runs for every event that passes the adapter check, whether or not a stop
                    // was fired.
                    playerAdapter.handleEvent(event)
                }
            }
            1 -> {
                val adAdapter = target as AdAdapter
                val paused = event as AdEvents.Paused
                AdAdapter.logEvent(paused)
                if (!adAdapter.isAdapterMissing()) {
                    adAdapter.adInfo = paused.adInfo
                    // Playhead is in whole seconds because the integer division happens before the
                    // conversion: 2500 ms becomes 2.0, not 2.5.
                    adAdapter.playhead = (adAdapter.adInfo!!.playheadMs / 1000L).toDouble()
                    adAdapter.podPosition = adAdapter.adInfo!!.podPosition
                    AdAdapter.logAdInfo()
                    adAdapter.firePause()
                    adAdapter.handleAdEvent(paused.eventType)
                }
            }
            0 -> {
                val reporter = target as AnalyticsReporter
                val rateEvent = event as PlayerEvents.PlaybackRateChanged
                // The rate is stored on the shared event data before sendEvent, so the SPEED
                // report can carry it.
                reporter.eventData.playbackRate = rateEvent.rate
                reporter.sendEvent(PlayerAction.SPEED)
            }
            else -> {
                // Every kind outside 0 to 3 lands here and expects a StatsCollector and an
                // ErrorEvent.
                val collector = target as StatsCollector
                val errorEvent = event as PlayerEvents.ErrorEvent
                val error = errorEvent.error
                val errorType = error.errorType
                if (errorType is PlayerErrorType) {
                    errorType.ordinal
                }
                val severity = error.severity
                val isFatal = severity == PlayerError.Severity.Fatal
                // Only Fatal severity updates stats, sends an event and touches the timer; other
                // severities change nothing.
                if (!isFatal) {
                    Objects.toString(errorType)
                    Objects.toString(severity)
                } else {
                    // stats and player must already be set, or these !! throw.
                    val stats = collector.stats!!
                    val playStarted = collector.playStarted
                    val currentPosition = collector.player!!.currentPosition
                    val eventType = errorEvent.eventType
                    val errorCode: Int
                    if (errorType is PlayerErrorType) {
                        errorCode = errorType.errorCode
                        val exception = error.exception
                        if (exception == null) {
                            eventType.name
                        } else {
                            val errorTypeSuffix = if (errorType != null) " - " + errorType.name else ""
                            PlaybackStats.reportException(exception as Exception, error.message, errorTypeSuffix)
                        }
                        // PrePlay if play never started, MidStream if the position is past 0,
                        // otherwise PrePlaying; e.g. started with position 0 gives PrePlaying.
                        stats.errorPosition =
                            if (playStarted == null) PlaybackStats.ErrorPosition.PrePlay.value
                            else (if (currentPosition > 0L) PlaybackStats.ErrorPosition.MidStream else PlaybackStats.ErrorPosition.PrePlaying).value
                    } else if (errorType is AdErrorType) {
                        errorCode = errorType.errorCode
                        // An ad error type requires the event to be an ad error event, which
                        // carries its own error object; errorPosition keeps its earlier value.
                        val adError = (event as AdEvents.AdErrorEvent).error
                        // With no ad error object, the message falls back to the one already held
                        // in stats.
                        val message = if (adError != null) adError.message else stats.errorMessage
                        val adException = adError?.exception
                        if (adError != null && adException != null) {
                            val adErrorType = adError.errorType
                            val errorTypeSuffix = if (adErrorType != null) " - " + adErrorType.name else ""
                            PlaybackStats.reportException(adException as Exception, message, errorTypeSuffix)
                        } else {
                            eventType.name
                        }
                    } else {
                        // Error types that are neither player nor ad types are logged with code
                        // -1.
                        errorCode = -1
                    }
                    // Example: code 7 at position 42000 logs "Playback ERROR. errorCode : 7
                    // errorPosition-Type = <stored value> position = 42000".
                    val errorDetails = "Playback ERROR. errorCode : " + errorCode +
                        " errorPosition-Type = " + stats.errorPosition + " position = " + currentPosition
                    stats.log.error(errorDetails)
                    collector.sendEvent(PlayerAction.ERROR)
                    // The callback is cleared and the timer cancelled, ending the report timer's
                    // work after a fatal error.
                    val reportTimer = collector.reportTimer
                    if (reportTimer != null) {
                        reportTimer.callback = null
                        reportTimer.cancel()
                    }
                }
            }
        }
    }
}
