package se.velrivik.pitch.model.entities.chat

import java.util.Date

/**
 * One conversation of the chats list: who it is with ([chatActor]), its last message and when it
 * came, and how many messages are unread. A free user sees the message of a premium chat blurred.
 */
data class Chat(
    val chatActor: Actor,
    val visibleMessage: String? = null,
    val unreadCount: Long? = null,
    val blurFreeUser: Boolean = false,
    val date: Date? = null
) {

    /** The other side of a chat; [actor_id] opens its chat. */
    data class Actor(
        val actor_id: Long? = null,
        val name: String? = null,
        val avatarUrl: String? = null
    )

    val displayedTitle: String?
        get() = chatActor.name

    val displayedAvatarUrl: String?
        get() = chatActor.avatarUrl

    val displayedMessage: String?
        get() = visibleMessage

    val displayedDate: Date?
        get() = date

    /** The unread count as the badge shows it, capped at "9+". */
    val displayedUnreadCount: String?
        get() = unreadCount?.let { if (it > 9) "9+" else it.toString() }

    fun shouldShowCounter(): Boolean = (unreadCount ?: 0L) > 0L

    companion object {
        /** The placeholder shown before any chat has been loaded: one chat with no one and nothing in it. */
        fun createDummyChats(): List<Chat> = listOf(Chat(Actor()))
    }
}
