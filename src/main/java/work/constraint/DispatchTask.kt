/*
 * A Runnable that carries out one of four deferred jobs chosen by an integer kind, casting its
 * receiver and argument to the types that job expects. Kind 0 settles a constraint-tracking
 * worker's future, kind 1 runs a callable into a task, kind 2 acquires a preacquired DRM session,
 * and any other kind reports decoder stats. If the kind and argument types don't match, the casts
 * throw ClassCastException at run time.
 */
package work.constraint

import android.os.Looper
import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.common.util.concurrent.ListenableFuture
import com.kaltura.android.exoplayer2.Format
import com.kaltura.android.exoplayer2.drm.DefaultDrmSessionManager
import decoder.DecoderStats
import renderer.RendererEvents
import tasks.Task
import java.util.concurrent.Callable

/** Runs one of several deferred actions; [kind] selects which one. */
class DispatchTask(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                val worker = receiver as ConstraintTrackingWorker
                val innerFuture = argument as ListenableFuture<out ListenableWorker.Result>
                // Holding the worker's lock means other code synchronized on it sees the check and
                // the update together: unmet constraints yield Retry, otherwise the inner future's
                // outcome is forwarded.
                synchronized(worker.lock) {
                    if (worker.areConstraintsUnmet) {
                        worker.future.set(ListenableWorker.Result.Retry())
                    } else {
                        worker.future.setFuture(innerFuture)
                    }
                }
            }
            1 -> {
                val callable = receiver as Callable<*>
                val callback = argument as Task.Callback
                try {
                    val result = callable.call()
                    (callback as Task.ResultCallback).`this$0`.setResult(result)
                } catch (e: Exception) {
                    (callback as Task.ResultCallback).`this$0`.setException(e)
                }
            }
            2 -> {
                val reference = receiver as DefaultDrmSessionManager.PreacquiredSessionReference
                val format = argument as Format
                val manager = reference.`this$0`
                // Skips acquisition when no prepare calls are outstanding or the reference was
                // already released.
                if (manager.prepareCallsCount != 0 && !reference.isReleased) {
                    val looper: Looper = manager.playbackLooper!!
                    reference.session = manager.acquireSession(looper, reference.eventDispatcher, format, false)
                    manager.preacquiredSessionReferences.add(reference)
                }
            }
            else -> {
                // Reached by every other kind, for example 3 or -1.
                val dispatcher = receiver as RendererEvents.Dispatcher
                val stats = argument as DecoderStats
                dispatcher.listener.report(stats)
            }
        }
    }
}
