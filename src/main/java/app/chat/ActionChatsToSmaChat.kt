/*
 * Describes the navigation from the chats list to the chat screen as an action resource id plus
 * one actorId argument, defaulting to -1, packed into a Bundle under "actorId". Equality and hash
 * code use only actorId, so two actions with the same id are equal.
 */
package app.chat

import android.os.Bundle
import navigation.NavigationAction
import se.velrivik.pitch.juarez.R

class ActionChatsToSmaChat(
    val actorId: Long = -1
) : NavigationAction {

    override fun toBundle() = Bundle().apply {
        putLong("actorId", actorId)
    }

    override val actionId: Int = R.id.action_chatsListFragment_to_smaChatFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionChatsToSmaChat) return false
        return actorId == other.actorId
    }

    override fun hashCode(): Int = actorId.hashCode()

    override fun toString(): String = "ActionChatsListFragmentToSmaChatFragment(actorId=$actorId)"

}
