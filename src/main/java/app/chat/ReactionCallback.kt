/*
 * Passes each reaction it is invoked with to the view model, which appends it to the chat's rows
 * and posts the new list.
 */
package app.chat

import se.velrivik.pitch.model.entities.response.onboarding.Reaction

class ReactionCallback(private val viewModel: OnboardingChatViewModel): (Reaction) -> Unit {

    override fun invoke(reaction: Reaction) {
        viewModel.addReaction(reaction)
    }
}
