/*
 * Chat text, avatar URL and chat id, any of which may be null.
 */
package app.notifications

class ChatNotificationParams(
    val message: String?,
    val avatarUrl: String?,
    val chatId: Long?,
) : NotificationParams
