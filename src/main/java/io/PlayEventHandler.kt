/*
 * Reacts to start-of-playback events for one of five receivers, chosen by kind: 3 marks the kit
 * playing, 2 stores playback info on the player adapter, 1 records an ad start, 0 sends or defers
 * a play request, and any other value keeps running maxima of loaded bytes. Each branch casts
 * target, and where needed the event, so a mismatched pairing throws ClassCastException. Only the
 * ad branch depends on order. Under server insertion, the first ad clears the plugin's ads adapter
 * and fires resume and join on the plugin's adapter before the ad info is copied.
 */
package io

import adconfig.AdInsertionType
import ads.AdEvents
import com.streamamg.amg_playkit.AMGPlayKit
import core.Event
import core.PlayerEvents
import kotlin.math.max
import state.PlaybackState
import state.PlaybackStateEvent
import statistics.StatsCollector
import tracking.AdAdapter
import tracking.PlayerAdapter

// Routes an event to the handler that kind selects; target is the object that handler works on.
class PlayEventHandler(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Event.Listener {
    override fun onEvent(event: Event) {
        when (kind) {
            3 -> {
                val kit = target as AMGPlayKit
                if (kit.controlsEnabled) kit.refreshControls()
                kit.playbackState = PlaybackState.Playing
                kit.controls?.play()
                kit.listener?.onPlay(PlaybackStateEvent(PlaybackState.Play))
            }
            2 -> {
                val playerAdapter = target as PlayerAdapter
                playerAdapter.playbackInfo = (event as PlayerEvents.PlaybackInfoUpdated).playbackInfo
            }
            1 -> {
                val adAdapter = target as AdAdapter
                val started = event as AdEvents.Started
                AdAdapter.logEvent(started)
                if (!adAdapter.isAdapterMissing()) {
                    // firstAd is cleared on the first Started, so join fires once per adapter; the
                    // resume further down repeats for every server-side ad.
                    if (adAdapter.firstAd) {
                        adAdapter.firstAd = false
                        if (AdInsertionType.server == adAdapter.insertionType()) {
                            adAdapter.plugin.setAdsAdapter(null)
                            adAdapter.plugin.adapter.fireResume()
                            adAdapter.plugin.adapter.fireJoin()
                        }
                    }
                    val adInfo = started.adInfo
                    adAdapter.adInfo = adInfo
                    // A null adInfo still replaces the stored one, but duration, id, playhead and
                    // pod position keep their old values.
                    if (adInfo != null) {
                        // Duration and playhead are whole seconds: 15999 ms gives 15.0.
                        adAdapter.duration = (adInfo.durationMs / 1000L).toDouble()
                        val currentInfo = adAdapter.adInfo!!
                        adAdapter.adId = currentInfo.id
                        adAdapter.playhead = (currentInfo.playheadMs / 1000L).toDouble()
                        adAdapter.podPosition = adAdapter.adInfo!!.podPosition
                        AdAdapter.logAdInfo()
                    }
                    if (AdInsertionType.server == adAdapter.insertionType()) {
                        adAdapter.plugin.setAdsAdapter(null)
                        adAdapter.plugin.adapter.fireResume()
                    }
                    adAdapter.handleAdEvent(started.eventType)
                }
            }
            0 -> {
                val reporter = target as AnalyticsReporter
                // The request time is stamped only before the first play, so later play events
                // keep the first timestamp.
                if (reporter.playStarted == null) reporter.eventData.playRequestTime = System.currentTimeMillis()
                // The request is sent when the reporter is ready and either play never started or
                // no request is marked. Otherwise it is deferred through pendingPlay; e.g. ready,
                // started and already requested gives pendingPlay = true.
                if (reporter.isReady && (reporter.playStarted == null || !reporter.playRequested)) {
                    reporter.sendEvent(PlayerAction.PLAY_REQUEST)
                } else {
                    reporter.pendingPlay = true
                }
                // playStarted moves from null to TRUE only once; a FALSE set elsewhere is not
                // overwritten here.
                if (reporter.playStarted == null) reporter.playStarted = java.lang.Boolean.TRUE
            }
            else -> {
                val collector = target as StatsCollector
                val bytesEvent = event as PlayerEvents.BytesLoaded
                val bytesLoaded = bytesEvent.bytesLoaded
                val trackType = bytesEvent.trackType
                // Track types 2 and 0 share the known maximum, -1 has its own and other types are
                // ignored. Only growth is kept, so 500 after 800 leaves 800.
                if (2 == trackType || 0 == trackType) {
                    val stats = collector.stats!!
                    stats.maxBytesLoaded = max(bytesLoaded, stats.maxBytesLoaded)
                } else if (-1 == trackType) {
                    val stats = collector.stats!!
                    stats.maxUnknownBytesLoaded = max(bytesLoaded, stats.maxUnknownBytesLoaded)
                }
            }
        }
    }
}
