/*
 * Each class in this package implements several unrelated callback interfaces at once, and each
 * method casts `target` to the one type that callback needs, so an instance only works through the
 * interface its target matches. Here that covers display refresh timing, forwarding analytics
 * bundles, push-token requests, inverting a piecewise power transfer curve, player listener
 * events, retry backoff and delegated predicates. `type` is read only by `invoke`, where it picks
 * which player event to send.
 */
package app.color

import android.os.Bundle
import android.view.Display
import com.google.android.gms.internal.cast.c0_2
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import analytics.AnalyticsEventLogger
import crashlytics.AnalyticsManager
import create.SingleCreate
import exo.Player
import exo.PlayerImpl
import exo.PlayerState
import exoutil.ListenerNotifier
import firebase.AppInstance
import functions.Predicate
import handlers.PushTokenRequester
import iid.InstanceMetadata
import listeners.TokenResultListener
import logging.LogUtil
import media.MediaMetadata
import playback.PlaybackInfo
import reactive.SingleOnSubscribe
import retry.RetryScheduler
import util.ListenerSet
import video.VideoRefresher
import java.util.concurrent.TimeUnit

/**
 * Both fields are fixed at construction; calling a method whose cast does not match `target`
 * throws ClassCastException.
 */
class ActionAdapter(
    val target: Any,
    val type: Int
) : DoubleFunction,
    ListenerNotifier.Event,
    OnFailureListener,
    AnalyticsEventLogger,
    ListenerSet.Event,
    VideoRefresher.DisplayHelper.Listener,
    Predicate,
    SingleOnSubscribe {

    override fun onDisplayChanged(display: Display?) {
        val videoFrameReleaseHelper = target as VideoRefresher
        if (display != null) {
            // Refresh period in nanoseconds, e.g. a 60 Hz display gives 1e9 / 60 = 16,666,666.
            videoFrameReleaseHelper.refreshPeriod = (1e9 / display.refreshRate).toLong()
            // Integer math takes 80% of the period, e.g. 16,666,666 * 80 / 100 = 13,333,332.
            videoFrameReleaseHelper.frameReleaseTime = videoFrameReleaseHelper.refreshPeriod * 80L / 100L
        } else {
            LogUtil.w("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // Both fields fall back to the TIME_UNSET sentinel, so readers can tell that no rate
            // is known.
            videoFrameReleaseHelper.refreshPeriod = TIME_UNSET
            videoFrameReleaseHelper.frameReleaseTime = TIME_UNSET
        }
    }

    override fun onBundle(bundle: Bundle?) {
        (target as AnalyticsManager).eventLogger.onBundle(bundle)
    }

    override fun subscribe(emitter: SingleCreate.Emitter) {
        val tokenRequester = target as PushTokenRequester
        // The instance is fetched while holding the FirebaseMessaging class lock.
        val instance = synchronized(FirebaseMessaging::class.java) {
            FirebaseMessaging.getInstance(AppInstance.getInstance())
        }
        val instanceId: FirebaseInstanceId = instance.b
        val app = instanceId.b
        FirebaseInstanceId.c(app)
        // Requests a token for the app's default sender id with scope "*"; the result reaches a
        // TokenResultListener that holds the emitter and the requester.
        instanceId.f(InstanceMetadata.getDefaultSenderId(app), "*").h(c0_2.d)
            .b(TokenResultListener(emitter, tokenRequester))
    }

    /**
     * Inverse of the curve that ActionRunner.applyAsDouble evaluates: x at or above d * c takes
     * ((x - e)^(1/gamma) - b) / a, lower x takes (x - f) / c; e.g. with c = 0.5, d = 0.2, f = 0
     * the threshold is 0.1 and x = 0.05 gives 0.1.
     */
    override fun applyAsDouble(x: Double): Double {
        val params = target as TransferParameters
        val d = params.d
        val c = params.c
        return if (x >= d * c) (Math.pow(x - params.e, 1.0 / params.gamma) - params.b) / params.a else (x - params.f) / c
    }

    /**
     * Type 1 sends the playback state, 2 the repeat mode, 5 the playback info after conversion by
     * h0, and any other type sends the media metadata.
     */
    override fun invoke(listener: Any?) {
        when (type) {
            1 -> {
                val playerState = target as PlayerState
                (listener as Player.EventListener).onPlaybackStateChanged(playerState.playbackState)
            }
            2 -> {
                val player = target as PlayerImpl
                (listener as Player.EventListener).onRepeatModeChanged(player.repeatMode)
            }
            5 -> {
                val playbackInfo = target as PlaybackInfo
                (listener as com.kaltura.android.exoplayer2.x_2.c_2).U(com.kaltura.android.exoplayer2.k_2.h0(playbackInfo))
            }
            else -> {
                val metadata = target as MediaMetadata
                (listener as com.kaltura.android.exoplayer2.x_2.c_2).x0(metadata)
            }
        }
    }

    override fun onFailure(exception: Exception) {
        val retryScheduler = target as RetryScheduler
        // Cancelling first leaves at most one scheduled retry pending.
        retryScheduler.cancel()
        // Exponential backoff starting at 30 seconds, capped at 960 seconds
        retryScheduler.delay = if (retryScheduler.delay == -1L) {
            30L
        } else if (retryScheduler.delay * 2L < 960L) {
            retryScheduler.delay * 2L
        } else {
            960L
        }
        // The handle is kept so the next failure's cancel() can stop this task.
        retryScheduler.task = retryScheduler.executor.schedule(
            androidx.activity.b_2(retryScheduler, 2),
            retryScheduler.delay,
            TimeUnit.SECONDS
        )
    }

    override fun test(value: Any?): Boolean {
        // The unchecked cast accepts any target; a non-function target fails only at invocation.
        val handler = target as (Any?) -> Boolean
        return handler(value)
    }

    companion object {
        /**
         * Sentinel stored in both timing fields when the display is unknown.
         */
        private const val TIME_UNSET = -9223372036854775807L
    }
}
