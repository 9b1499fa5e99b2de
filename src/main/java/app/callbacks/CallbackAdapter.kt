/*
 * Bundles several unrelated single-method callbacks into one class. Each override casts the stored
 * source to the type that callback needs and forwards to it, and kind only chooses the branch in
 * invoke. The methods share nothing but these two fields, so an instance must be built with a
 * source that matches the callback it will fire, or the cast throws ClassCastException.
 */
package app.callbacks

import app.callbacks.p_2
import android.database.sqlite.SQLiteDatabase
import bw.v_2
import chat.ChatFragment
import chat.ScrollListRunnable
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.util.ListenerSet
import com.kaltura.android.exoplayer2.x_2
import app.callbacks2.r0_2
import app.callbacks2.t0_2
import io.reactivex.functions.Predicate
import keyboard.KeyboardHeightListener

class CallbackAdapter(
    @JvmField val source: Any?,
    @JvmField val kind: Int
) : SynchronizationGuard.CriticalSection<Any?>,
    bc.t.a_2<Any?, Any?>,
    ListenerSet.Event<Any?>,
    ee.d_2<Any?>,
    com.google.android.exoplayer2.source.rtsp.f_2.b_2,
    tn.n_2.a_2<Any?>,
    co.f_2.a_2<Any?>,
    o7.f_2,
    KeyboardHeightListener,
    Predicate<Any?> {

    override fun a(result: com.android.billingclient.api.c_2, list: ArrayList<*>?) {
        @Suppress("UNCHECKED_CAST")
        val emitter = source as v_2<Any?>
        if (list != null) {
            // Only the first element is emitted. A null list emits nothing, while an empty
            // non-null list makes first() throw NoSuchElementException.
            emitter.b(list.first())
        }
    }

    override fun accept(o: Any?) {
        val error = source as Exception
        (o as com.google.android.exoplayer2.drm.c_2.a_2).e(error)
    }

    override fun apply(o: Any?): Any? {
        val store = source as bc.t
        val database = o as SQLiteDatabase
        // Every row of log_event_dropped is deleted first, then the value of store.c.a() is
        // concatenated into the UPDATE as last_metrics_upload_ms.
        database.compileStatement("DELETE FROM log_event_dropped").execute()
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.c.a()).execute()
        return null
    }

    override fun onKeyboardHeightChanged(height: Int) {
        val fragment = source as ChatFragment
        if (fragment.hasBinding) {
            // P() runs on every height change while the binding exists, but the scroll runnable is
            // posted only for heights above 0, so a closing keyboard (height 0) scrolls nothing.
            fragment.listView.P()
            if (height > 0) {
                fragment.listView.post(ScrollListRunnable(fragment, height))
            }
        }
    }

    override fun execute(): Any? {
        (source as p_2).i.b()
        return null
    }

    override fun invoke(o: Any?) {
        when (kind) {
            2 -> {
                val playbackInfo = source as r0_2
                (o as t0_2.b_2).a0(playbackInfo.f)
            }
            else -> {
                val mediaItem = source as com.kaltura.android.exoplayer2.s_2
                val listener = o as x_2.c_2
                listener.w0(mediaItem)
            }
        }
    }

    override fun test(o: Any?): Boolean {
        @Suppress("UNCHECKED_CAST")
        val predicate = source as Function1<Any?, Any?>
        // The function's result is cast to Boolean, so a null or non-Boolean result throws instead
        // of counting as false.
        return predicate.invoke(o) as Boolean
    }
}
