package callbacks

import se.velrivik.pitch.model.entities.chat.Chat

/**
 * The step ChatsViewModel runs on the loaded chats (TaggedCallback kind 0): the chats newest first,
 * those without a date last, so the chat bubble's first chat is the latest.
 */
object FeedCallbacks : (Any?) -> Any? {
    override fun invoke(chats: Any?): Any? =
        (chats as List<*>).filterIsInstance<Chat>().sortedByDescending { it.date }
}
