/*
 * Forwards a chat push message inside the app as a broadcast instead of posting a system
 * notification. parse takes the text, avatar URL and chat id from the message data, createIntent
 * packs them as extras on a "ChatNotification" intent, and show sends that intent.
 */
package app.notifications

import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.Type

class BroadcastNotificationHandler(private val context: Context) : NotificationHandler<ChatNotificationParams> {

    override fun parse(message: RemoteMessage): ChatNotificationParams {
        val messageText = if (message.data["resource_type"] == Type.CHAT.strId) {
            // If the message is flagged premium ("true" in any case) and there is no current user
            // or the user lacks premium access, a fixed string resource replaces the body.
            if (message.data["premium"]?.toBoolean() == true && CurrentUser.getCurrentUser()?.canAccessPremiumContent != true)
                context.getString(R.string.open_chat_message)
            else message.data["body"]
        } else message.data["body"]
        // A missing or non-numeric resource_id gives a null chat id.
        val chatId = message.data["resource_id"]?.toLongOrNull()
        val avatarUrl = message.data["image"]
        return ChatNotificationParams(messageText, avatarUrl, chatId)
    }

    override fun createIntent(params: ChatNotificationParams): Intent? {
        return Intent("ChatNotification").apply {
            // Limits delivery to receivers in this app's own package.
            setPackage(context.packageName)
            putExtra("CHAT_NOTIFICATION", params.message)
            putExtra("CHAT_ID", params.chatId)
            putExtra("CHAT_AVATAR", params.avatarUrl)
        }
    }

    override fun show(params: ChatNotificationParams, intent: Intent?) {
        context.sendBroadcast(intent)
    }
}
