package adapters

import app.binding.TypedItemBindingBuilder
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.PostOnboardingMessages

/**
 * The post-premium screen's messages from the club's contact, as chat rows (avatar, name, text or
 * image, time); the rows also get the list's messages LiveData as an extra.
 */
class MessageListAdapterBuilder : TypedItemBindingBuilder<PostOnboardingMessages.Message>(
    PostOnboardingMessages.Message::class, R.layout.onboarding_v2_item_post_onboarding_opponent_message
) {
    /** The binding variable that gets the message. */
    var variableId: Int
        get() = itemVariableId
        set(value) { itemVariableId = value }
}
