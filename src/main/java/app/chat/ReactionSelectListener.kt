/*
 * Forwards a reaction picked in the chat fragment to its view model's addReaction and does nothing
 * else.
 */
package app.chat

import se.velrivik.pitch.model.entities.response.onboarding.Reaction
import se.velrivik.pitch.ui.fragment.chat.SMAChatFragment

class ReactionSelectListener(
    private val fragment: SMAChatFragment
) : (Reaction) -> Unit {
    override fun invoke(reaction: Reaction) {
        fragment.chatViewModel.addReaction(reaction)
    }
}
