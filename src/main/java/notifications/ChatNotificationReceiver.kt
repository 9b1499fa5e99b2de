package notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the "ChatNotification" broadcasts that a chat push becomes in the app (message text in
 * CHAT_NOTIFICATION, chat id in CHAT_ID, the sender's avatar in CHAT_AVATAR) and hands them to [onMessage] while [isEnabled] holds;
 * a broadcast without a chat id is dropped.
 */
class ChatNotificationReceiver(
    private val isEnabled: () -> Boolean,
    private val onMessage: (message: String?, chatId: Long, avatarUrl: String?) -> Unit,
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (!isEnabled()) return
        val chatId = intent.getLongExtra("CHAT_ID", -1L)
        if (chatId == -1L) return
        onMessage(intent.getStringExtra("CHAT_NOTIFICATION"), chatId, intent.getStringExtra("CHAT_AVATAR"))
    }
}
