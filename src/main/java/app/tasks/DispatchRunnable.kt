/*
 * Groups unrelated posted tasks behind one Runnable. The constructor fixes a task id, an owner and
 * a payload, and run() switches on the id, casting owner and payload to the types that case
 * expects. Ids 0 through 6 each have their own case, and every other id falls to the player-list
 * case. A mismatched owner or payload type therefore surfaces as a ClassCastException only when
 * run executes.
 */
package app.tasks

import android.app.job.JobParameters
import android.graphics.SurfaceTexture
import android.util.Log
import android.view.Surface
import androidx.work.ForegroundInfo
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.material.datepicker.e_2
import com.google.android.material.datepicker.h0_2
import com.google.android.material.datepicker.r0_2
import crashes.ErrorReporter
import futures.BaseFuture
import futures.ForegroundFuture
import indexing.FileIndexer
import io.intercom.android.R
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import observers.PlayerListObserver
import player.PlaybackRate
import player.PlaybackRateNotifier
import playerlist.PlayerList
import app.ui.handlers.PlayerSelectFragment
import se.velrivik.pitch.utils.observeOnFragment
import video.VideoSurfaceHolder

/**
 * Runs one of several small posted tasks, chosen by [taskId], on [owner] with [payload].
 */
class DispatchRunnable(
    val taskId: Int,
    val owner: Any,
    val payload: Any
) :
    Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                // Hands the worker's foreground info to the foreground future unless the wrapper's
                // future was already cancelled. In that case the foreground future is cancelled
                // too, with true passed to cancel.
                val wrapper = owner as WorkerWrapper
                val foregroundFuture = payload as ForegroundFuture<ForegroundInfo>
                if (wrapper.future.value !is BaseFuture.Cancellation) {
                    foregroundFuture.setFuture(wrapper.worker.foregroundInfoAsync)
                } else {
                    foregroundFuture.cancel(true)
                }
            }
            1 -> {
                val indexer = owner as FileIndexer
                val indexingTask = payload as TimerTask
                // The whole reschedule is skipped while ErrorReporter reports FileIndexer as
                // crashing.
                if (!ErrorReporter.isCrashing(FileIndexer::class.java)) {
                    try {
                        try {
                            // The old timer is cancelled and the snapshot cleared first, so only
                            // the new timer keeps running the task. The new timer fires at once
                            // and then every 1000 ms at a fixed rate, and it is stored only after
                            // scheduling succeeds.
                            indexer.timer?.cancel()
                            indexer.lastSnapshot = null
                            val timer = Timer()
                            timer.scheduleAtFixedRate(indexingTask, 0L, 1000L)
                            indexer.timer = timer
                        } catch (e: Exception) {
                            Log.e(FileIndexer.TAG, "Error scheduling indexing job", e)
                        }
                    } catch (t: Throwable) {
                        // Reached only by Throwables the inner handler lets through, such as
                        // Errors, since plain Exceptions are already logged under FileIndexer.TAG.
                        ErrorReporter.handle(FileIndexer::class.java, t)
                    }
                }
            }
            // Tells the job service the job is done; false means the job should not be
            // rescheduled.
            2 -> (owner as JobInfoSchedulerService).jobFinished(payload as JobParameters, false)
            3 -> {
                val periodId = payload as com.google.android.exoplayer2.source.i_2.a_2
                val source = (owner as AdsMediaSource.b_2).`this$0`
                source.m.b(source, periodId.b, periodId.c)
            }
            4 -> {
                val holder = owner as VideoSurfaceHolder
                val surfaceTexture = payload as SurfaceTexture
                // The old texture and surface are captured first, and the holder switches to the
                // new pair before listeners run, so listeners read the new values. The old pair is
                // released only after every listener has the new surface; both may be null on
                // first use.
                val oldSurfaceTexture = holder.surfaceTexture
                val oldSurface = holder.surface
                val surface = Surface(surfaceTexture)
                holder.surfaceTexture = surfaceTexture
                holder.surface = surface
                for (listener in holder.listeners) {
                    listener.onSurfaceCreated(surface)
                }
                oldSurfaceTexture?.release()
                oldSurface?.release()
            }
            5 -> {
                val watcher = owner as e_2
                val pattern = payload as String
                val textInputLayout = watcher.a
                val context = textInputLayout.context
                val invalidFormat = context.getString(R.string.mtrl_picker_invalid_format)
                // Spaces in the pattern become non-breaking spaces, so the pattern does not wrap
                // partway through.
                val useFormat = String.format(
                    context.getString(R.string.mtrl_picker_invalid_format_use),
                    pattern.replace(' ', '\u00a0')
                )
                val example = context.getString(R.string.mtrl_picker_invalid_format_example)
                val date = Date(r0_2.f().timeInMillis)
                // The error text has three lines: the invalid-format message, the expected
                // pattern, and an example made by formatting a date with the watcher's format.
                textInputLayout.error = invalidFormat + "\n" + useFormat + "\n" +
                    String.format(example, watcher.c.format(date).replace(' ', '\u00a0'))
                val validator = watcher as h0_2
                validator.j.a = validator.i.error
                validator.h.a()
            }
            6 -> {
                val notifier = owner as PlaybackRateNotifier
                val playbackRate = payload as PlaybackRate
                val playerOwner = notifier.owner
                // Every listener gets the new rate together with the owner's player instance.
                for (listener in playerOwner.getListeners()) {
                    listener.onPlaybackRateChange(playerOwner.getInstance(), playbackRate)
                }
            }
            else -> {
                // Default case for any other id, negatives included; owner is Kotlin's box around
                // a captured fragment variable. All observers the fragment had on the players
                // LiveData are removed before a PlayerListObserver for the payload list is
                // attached, so repeated posts do not stack observers.
                val fragmentRef = owner as Ref.ObjectRef<PlayerSelectFragment>
                fragmentRef.element.playerListViewModel.getPlayers().removeObservers(fragmentRef.element)
                fragmentRef.element.playerListViewModel.getPlayers().observeOnFragment(fragmentRef.element, PlayerListObserver(payload as PlayerList))
            }
        }
    }
}
