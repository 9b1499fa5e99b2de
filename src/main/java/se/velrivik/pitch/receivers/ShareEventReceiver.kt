package se.velrivik.pitch.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import se.velrivik.pitch.ui.ForzaApplication

/**
 * The share sheet's callback (ShareHelper starts the sheet with it): a target was picked for the
 * latest share started, so that share counts as shared.
 */
class ShareEventReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val eventStack = ForzaApplication.fromContext(context).appComponent().pendingEventStore().eventStack
        if (eventStack.isNotEmpty()) {
            eventStack.peek().shared = true
        }
    }
}
