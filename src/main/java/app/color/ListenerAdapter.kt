/*
 * Adapts one target to whichever callback interface is called: breadcrumb handler registration,
 * returning subtitle output buffers to their pool, an inverse transfer curve without offsets, a
 * player event, review-task logging and failure routing. Breadcrumb registration uses the
 * analytics manager as its lock, which is the same lock TaskHandler holds when it replays pending
 * handlers. Doing so keeps a handler from being lost while the breadcrumb source is swapped.
 */
package app.color

import androidx.appcompat.widget.e1_2
import breadcrumbs.BreadcrumbHandler
import breadcrumbs.BreadcrumbSource
import breadcrumbs.DisabledBreadcrumbSource
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import crashlytics.AnalyticsManager
import decoder.OutputBuffer
import functions.Predicate
import playback.PlaybackInfo
import reactive.SingleEmitter
import review.ReviewRequester
import se.velrivik.pitch.ui.fragment.FeedFragment
import se.velrivik.pitch.utils.Logging
import subtitle.BufferedSubtitleDecoder
import util.ListenerSet

class ListenerAdapter(
    val target: Any,
    val type: Int
) : DoubleFunction,
    OutputBuffer.Owner,
    BreadcrumbSource,
    ListenerSet.Event,
    com.kaltura.android.exoplayer2.source.l_2.a_2,
    e1_2.a_2,
    OnCompleteListener<Any?>,
    OnFailureListener,
    Predicate {

    override fun registerBreadcrumbHandler(handler: BreadcrumbHandler) {
        val analyticsManager = target as AnalyticsManager
        synchronized(analyticsManager) {
            // Handlers registered while breadcrumbs are disabled are kept for later replay
            if (analyticsManager.breadcrumbSource is DisabledBreadcrumbSource) {
                analyticsManager.pending.add(handler)
            }
            analyticsManager.breadcrumbSource.registerBreadcrumbHandler(handler)
        }
    }

    override fun releaseOutputBuffer(outputBuffer: OutputBuffer) {
        val decoder = target as BufferedSubtitleDecoder
        val buffer = outputBuffer as BufferedSubtitleDecoder.DecoderOutputBuffer
        // The buffer is cleared before it returns to the free pool, so the next decode starts
        // empty.
        buffer.clear()
        decoder.availableOutputBuffers.add(buffer)
    }

    /**
     * Inverse of TaskHandler's curve: x at or above d * c takes (x^(1/gamma) - b) / a, lower x
     * takes x / c; e.g. c = 0.5, d = 0.2 gives threshold 0.1, and x = 0.05 gives 0.1.
     */
    override fun applyAsDouble(x: Double): Double {
        val params = target as TransferParameters
        val d = params.d
        val c = params.c
        return if (x >= d * c) (Math.pow(x, 1.0 / params.gamma) - params.b) / params.a else x / c
    }

    override fun invoke(listener: Any?) {
        val playbackInfo = target as PlaybackInfo
        (listener as com.kaltura.android.exoplayer2.x_2.c_2).E(playbackInfo.playbackSuppressionReason)
    }

    override fun onComplete(task: Task<Any?>) {
        val tabFragment = target as FeedFragment

        // Logs on completion whatever the task's outcome.
        Logging.logger(tabFragment).debug.log("Review addOnCompleteListener has finished")
    }

    override fun onFailure(exception: Exception) {
        // Type 7 passes the exception to the emitter; any other type only logs it for the review
        // requester.
        when (type) {
            7 -> {
                val emitter = target as SingleEmitter
                emitter.onError(exception)
            }
            else -> {
                val reviewRequester = target as ReviewRequester
                Logging.logger(reviewRequester).error.log(exception.toString())
            }
        }
    }

    override fun test(value: Any?): Boolean {
        val handler = target as (Any?) -> Boolean
        return handler(value)
    }
}
