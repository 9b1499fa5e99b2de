/*
 * Bundles player, Play services task, toolbar and filter callbacks into one class; each override
 * casts the stored target to the type it expects and forwards the work. The kind value picks the
 * branch in invoke (0, 1 or other) and in onMenuItemClick (7 or other). The two then overloads are
 * steps of a task chain: one copies a finished task's outcome into a TaskCompletionSource, the
 * other turns a nonce response into an integrity token request.
 */
package app.callbacks2

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.feed.EmptyResponseErrorAction
import app.player.DrmEventListener
import appcheck.IntegrityTokenProvider
import appcheck.NonceResponse
import callbacks.ResultHandler
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import dispatch.CallbackSet
import functions.PredicateFilter
import integrity.TokenRequest
import java.util.Objects
import mediautil.ListenerQueue
import playerstate.PlaybackSnapshot
import reactive.ResultEmitter
import se.velrivik.pitch.ui.fragment.ArticleDetailsFragment
import se.velrivik.pitch.ui.fragment.TopicDetailsFragment

// The kind picks which of the merged callbacks this instance serves.
class ClickListener(val target: Any, val kind: Int) : CallbackSet.Event, ResultHandler, SuccessContinuation<Any?, Any?>, Continuation<Any?, Any?>, ListenerQueue.Event, OnCompleteListener<String?>,
    Toolbar.OnMenuItemClickListener, androidx.appcompat.widget.e1_2.b_2, PredicateFilter {

    override fun invoke(p: Any) {
        when (kind) {
            // Kind 0 reports the repository's current playbackState to a player listener.
            0 -> (target as ContentRepository).apply { (p as PlayerEvents.Listener).onPlaybackStateChanged(playbackState) }
            1 -> (p as DrmEventListener).onKeysRestored()
            else -> (target as PlaybackSnapshot).run { (p as com.kaltura.android.exoplayer2.x_2.c_2).S(changeReason, playWhenReady) }
        }
    }

    override fun onComplete(task: Task<String?>) {
        // After this bare cast Kotlin smart-casts target, so the emit and onError calls below use
        // it as a ResultEmitter.
        target as ResultEmitter<String>
        if (task.q()) {
            val token = task.result
            // A successful task with a null result emits nothing; the emitter is handed to
            // EmptyResponseErrorAction instead.
            if (token != null) target.emit(token) else EmptyResponseErrorAction(target)
        } else {
            target.onError(Throwable("Unable to get Installation ID"))
        }
    }

    /**
     * Kind 7 is an article screen, and every other kind, including 0, goes to a topic details
     * fragment, so the target must match the kind.
     */
    override fun onMenuItemClick(it: MenuItem): Boolean = when (kind) {
        7 -> (target as ArticleDetailsFragment).onOptionsItemSelected(it)
        else -> (target as TopicDetailsFragment).onOptionsItemSelected(it)
    }


    /**
     * The target function's return value is cast to Boolean, so a non-Boolean result throws
     * ClassCastException.
     */
    override fun test(x: Any): Boolean =
        (target as Function1<Any?, *>).invoke(x) as Boolean

    /**
     * Returns null on both paths because the work is done by completing the source: a successful
     * task's result goes to d, a failed task's exception to c.
     */
    override fun then(task: Task<Any?>): Any? {
        val source = target as TaskCompletionSource<Any?>
        if (task.q()) {
            source.d(task.result)
        } else {
            // requireNonNull throws if a failed task reports no exception, so c is never given
            // null.
            source.c(Objects.requireNonNull(task.exception))
        }
        return null
    }


    override fun then(result: Any?): Task<Any?> =
        (target as IntegrityTokenProvider).run {
            val response = result as NonceResponse
            // The project number is parsed before the nonce is checked, so a non-numeric value
            // such as "12a" throws NumberFormatException even when a nonce is present.
            val number = java.lang.Long.parseLong(projectNumber)
            // A missing nonce fails with a NullPointerException and sends no token request.
            val nonce = response.nonce ?: throw NullPointerException("Null nonce")
            integrityClient.requestToken(TokenRequest(nonce, number)) as Task<Any?>
        }
}
