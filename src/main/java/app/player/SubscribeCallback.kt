/*
 * Joins a Phoenix channel as an emitter source, handles Crashlytics scheduling as a
 * TransportScheduleCallback, and calls Z on each listener as a ListenerSet event. The three
 * untyped captures are cast per role: socket, SocketManager and channel for the join; sender,
 * TaskCompletionSource and report for scheduling. A connected socket joins straight away,
 * otherwise a PendingJoin is queued among the socket's open callbacks after any reconnect timer
 * task is cancelled. A successful schedule waits briefly for a background thread before passing
 * the report to the completion source, while a failure passes the exception.
 */
package app.player

import app.socket.JoinErrorCallback
import app.socket.JoinSuccessCallback
import app.socket.PendingJoin
import app.socket.SocketManager
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import gj.x0_2
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import org.phoenixframework.channels.Channel
import org.phoenixframework.channels.Socket
import se.velrivik.pitch.model.entities.socket.ChannelWithJoinPayload

class SubscribeCallback(
    @JvmField val state: Any?,
    @JvmField val owner: Any?,
    @JvmField val channel: Any?
) : ListenerSet.Event<gc.a0_2>, TransportScheduleCallback, bw.q_2<ChannelWithJoinPayload> {

    override fun invoke(obj: gc.a0_2) {
        obj.Z()
    }

    override fun a(emitter: ow.d_2.a_2<ChannelWithJoinPayload>) {
        val state1 = state as Socket
        val owner1 = owner as SocketManager
        val channel1 = channel as Channel?
        if (state1.isConnected) {
            // channel1!! throws NullPointerException for a null channel in both branches, before
            // any join or queueing; the same emitter goes to both the success and the error
            // callback.
            SocketManager.joinChannel(owner1, channel1!!, JoinSuccessCallback(emitter) as Function1<Any, Unit>, JoinErrorCallback(emitter) as Function1<Any, Unit>)
        } else {
            val pending = PendingJoin(owner1, channel1!!, emitter)
            val j = state1.reconnectTimerTask
            if (j != null) {
                j.cancel()
            }
            state1.socketOpenCallbacks.add(pending)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSchedule(e: Exception?) {
        val sender = state as mj.b_2
        val completion = owner as TaskCompletionSource<Any?>
        val report = channel as CrashlyticsReportWithSessionId?
        if (e == null) {
            val latch = CountDownLatch(1)
            // The thread runs z8.c_2 built with 3, the sender and the latch; the wait below ends
            // once the latch reaches zero or after two seconds, and completion follows either way.
            Thread(z8.c_2(3, sender, latch)).start()
            val unit = TimeUnit.SECONDS
            val executor: ExecutorService = x0_2.a
            // Waits up to two seconds for the latch; an interrupt received meanwhile is restored afterwards
            var interrupted = false
            try {
                var remainingNanos = unit.toNanos(2L)
                val end = System.nanoTime() + remainingNanos
                while (true) {
                    try {
                        latch.await(remainingNanos, TimeUnit.NANOSECONDS)
                        break
                    } catch (ignored: InterruptedException) {
                        // The remaining time is recomputed from the fixed deadline, so interrupts
                        // never extend the total wait; an interrupt at 0.5 s leaves 1.5 s.
                        remainingNanos = end - System.nanoTime()
                        interrupted = true
                    }
                }
            } finally {
                // Restoring the flag only after the loop keeps await from throwing again at once
                // on every retry.
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
            // The report, possibly null, is passed whether or not the latch reached zero; a
            // non-null e skips the wait entirely.
            completion.d(report)
            return
        }
        completion.c(e)
    }
}
