package app.chat

import adapter.ItemDiffCallback
import kotlin.reflect.KClass
import se.velrivik.pitch.model.entities.chat.Chat

/**
 * Compares the rows of the chats list: two chats are the same row when [keySelector] gives the same
 * key (the chat's actor), and the same content when [changedProperties] finds nothing changed; the
 * changed properties are the row's payload.
 */
class ChatDiffCallback(
    private val keySelector: (Any?) -> Any?,
    private val changedProperties: (ChatActor, ChatActor) -> Map<*, Any?>
) : ItemDiffCallback() {

    override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean = keySelector(oldItem) == keySelector(newItem)

    override fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean = getPayload(oldItem, newItem).isEmpty()

    override fun getPayload(oldItem: Any?, newItem: Any?): Map<*, Any?> = changedProperties(oldItem as Chat, newItem as Chat)

    override fun getKeyGetter(): (Any?) -> Boolean = { it is Chat }

    override fun getItemType(): KClass<Chat> = Chat::class
}
