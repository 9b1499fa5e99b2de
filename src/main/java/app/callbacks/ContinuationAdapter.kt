/*
 * Collects several single-method callbacks in one class, each casting the target field to the type
 * it needs and forwarding the call. They cover reading a cursor into a log store, keyboard-driven
 * layout of a web shop screen, an icon lookup, listener events chosen by kind, and two Task
 * continuations. The two then overloads differ only by parameter type. Both fields are fixed at
 * construction, so target must match whichever callback is fired.
 */
package app.callbacks

import android.content.Context
import android.database.Cursor
import android.graphics.drawable.Drawable
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.intercom.composer.input.IconProvider
import app.callbacks2.j0_2
import app.callbacks2.t0_2
import app.player.a0_2
import io.intercom.android.sdk.conversation.composer.textinput.TextInputManager
import keyboard.KeyboardHeightListener
import se.velrivik.pitch.ui.fragment.shop.web.ShopWebFragment
import java.util.Objects

class ContinuationAdapter(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : SynchronizationGuard.CriticalSection<Any?>,
    bc.t.a_2<Any?, Any?>,
    ListenerSet.Event<Any?>,
    SuccessContinuation<Any?, Any?>,
    Continuation<Any?, Any?>,
    IconProvider,
    KeyboardHeightListener {

    // Records every row of the cursor as dropped because the message is too old.
    override fun apply(o1: Any?): Any? {
        val store = target as bc.t
        val cursor = o1 as Cursor
        while (cursor.moveToNext()) {
            // Column 0 is read as the count and column 1 as the log source, so the query behind
            // the cursor must select them in that order. Each row leads to one store.c call, and
            // an empty cursor leads to none.
            val count = cursor.getInt(0)
            val logSource = cursor.getString(1)
            store.c(count.toLong(), xb.c_2.a_2.MESSAGE_TOO_OLD, logSource)
        }
        return null
    }

    override fun onKeyboardHeightChanged(height: Int) {
        val fragment = target as ShopWebFragment
        // With the keyboard open, the toolbar shadow and the bottom navigation are both hidden.
        // Once it closes, the shadow shows only if scrollOffset is above 0, so an offset of 0.0
        // keeps it off. A null mainActivity skips the navigation change.
        val keyboardOpen = height > 0
        fragment.showToolbarShadow(!keyboardOpen && fragment.scrollOffset > 0.0f)
        val activity = fragment.mainActivity
        activity?.setBottomNavigationVisible(!keyboardOpen)
    }

    override fun execute(): Any? {
        return (target as bc.c_2).f()
    }

    override fun getIconDrawable(name: String, context: Context): Drawable? {
        return TextInputManager.a(target as TextInputManager, name, context)
    }

    override fun invoke(o1: Any?) {
        when (kind) {
            2 -> {
                val mediaMetadata = target as j0_2
                (o1 as t0_2.b_2).Y(mediaMetadata)
            }
            else -> (o1 as a0_2).i0()
        }
    }

    override fun then(task: Task<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val completionSource = target as TaskCompletionSource<Any?>
        // The outcome of task is copied into the completion source: the value of m() when q() is
        // true, otherwise the exception from l(). requireNonNull makes that exception mandatory
        // and throws NullPointerException if it is null.
        if (task.q()) {
            completionSource.d(task.m())
        } else {
            val exception = task.l()
            Objects.requireNonNull(exception)
            completionSource.c(exception)
        }
        return null
    }

    override fun then(o1: Any?): Task<Any?> {
        val installations = target as ri.b_2
        // The cast throws if the preceding step produced anything but a String. The token is
        // wrapped in a request, which Tasks.c receives together with installations.c.
        val token = o1 as String
        val request = ri.c_2(token)
        return Tasks.c(ri.a_2(installations, request), installations.c)
    }
}
