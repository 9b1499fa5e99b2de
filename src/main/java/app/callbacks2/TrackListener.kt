/*
 * Combines extractor creation, deep link, player, failure, toolbar and two task-chain callbacks in
 * one class, casting target to whatever each callback requires. Kind only steers invoke, where 0
 * reports a player error, 1 a released DRM session, and any other value passes playback info to W.
 * One then overload continues an integrity flow by scheduling a token exchange on the provider's
 * executor. The other finishes a crash report by deleting its file and returning whether
 * enqueueing succeeded.
 */
package app.callbacks2

import android.net.Uri
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.player.DrmEventListener
import appcheck.IntegrityTokenProvider
import appcheck.TokenExchangeTask
import cast.CastInitializer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import crashreports.CrashReport
import crashreports.ReportSender
import deeplink.DeepLinkError
import deeplink.DeepLinkSession
import dispatch.CallbackSet
import exchange.TokenExchangeBody
import extractor.ContainerExtractor
import extractor.ContainerExtractorFactory
import integrity.TokenResponse
import java.util.Map
import mediautil.ListenerQueue
import mediautil.TimestampShifter
import org.json.JSONObject
import playerstate.PlaybackSnapshot
import se.velrivik.pitch.ui.fragment.TopicDetailsFragment
import sources.SourceEvents
import streaming.StreamSourceFactory
import ts.PayloadReaderFactory
import ts.TransportStreamExtractor

// The kind picks which of the merged callbacks this instance serves.
class TrackListener(val target: Any, val kind: Int) : CallbackSet.Event, com.google.android.exoplayer2.source.rtsp.b_2.a_2, SuccessContinuation<Any?, Any?>, Continuation<CrashReport, Boolean>, ListenerQueue.Event, SourceEvents.Listener, ContainerExtractorFactory, DeepLinkSession.InitListener, Toolbar.OnMenuItemClickListener, OnFailureListener {
    /**
     * The uri and the map are ignored, so both overloads return the same single-extractor array.
     */
    override fun createTracks(uri: Uri, obj: Map<*, *>): Array<ContainerExtractor> = createTracks()
    fun createTracks(): Array<ContainerExtractor> =
        (target as StreamSourceFactory).run { arrayOf<ContainerExtractor>(TransportStreamExtractor(settings.mode, TimestampShifter(0L), PayloadReaderFactory())) }

    override fun onInitFinished(params: JSONObject?, error: DeepLinkError?) {
        (target as Function2<JSONObject?, DeepLinkError?, *>).invoke(params, error)
    }

    override fun invoke(p: Any) {
        when (kind) {
            0 -> (target as ContentRepository).run { (p as PlayerEvents.Listener).onPlayerError() }
            1 -> (p as DrmEventListener).onSessionReleased()
            else -> (target as PlaybackSnapshot).run { (p as com.kaltura.android.exoplayer2.x_2.c_2).W(info.data) }
        }
    }

    override fun onFailure(e: Exception) {
        (target as CastInitializer).run { Log.e(tag, "Failed to get shared instance of CastContext: ${e.cause}") }
    }

    override fun onMenuItemClick(it: MenuItem): Boolean =
        (target as TopicDetailsFragment).onOptionsItemSelected(it)

    override fun then(result: Any?): Task<Any?> =
        (target as IntegrityTokenProvider).run {
            // Wraps the token from the response in an exchange body before the exchange is
            // scheduled.
            val body = TokenExchangeBody((result as TokenResponse).token())
            // Hands the exchange task and the provider's executor to Tasks.c, and the Task it
            // returns becomes the next link in the chain.
            Tasks.c(TokenExchangeTask(this, body), executor) as Task<Any?>
        }

    override fun then(task: Task<CrashReport>): Boolean =
        (target as ReportSender).run {
            if (task.q()) {
                val report = task.result
                report.getSessionId()
                Log.isLoggable("FirebaseCrashlytics", 3)
                val reportFile = report.getReportFile()
                // The returned boolean reflects enqueueing, not deletion: a file that cannot be
                // deleted only logs a warning, and the result is still true.
                if (reportFile.delete()) {
                    Log.isLoggable("FirebaseCrashlytics", 3)
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics could not delete report file: " + reportFile.path, null)
                }
                true
            } else {
                // A failed task logs its exception and returns false.
                Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.exception)
                false
            }
        }

}
