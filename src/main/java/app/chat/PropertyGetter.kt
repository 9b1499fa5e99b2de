package app.chat

import se.velrivik.pitch.model.entities.chat.Chat
import se.velrivik.pitch.ui.fragment.chat.ChatActorProperty

/** The value of [property] on a chat of the chats list: the key its diff callback matches rows by. */
class PropertyGetter(private val property: ChatActorProperty) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = property.get(item as Chat)
}
