// Stand-in for the receiver-registration helper (compat.ReceiverCompat) that the Play billing client uses on Android 13 and later.
package compat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter

object ReceiverCompat {
    /** Registers [receiver] for [filter], exported, as Android 13 asks of receivers of other apps' broadcasts. */
    @JvmStatic
    fun register(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
    }
}
