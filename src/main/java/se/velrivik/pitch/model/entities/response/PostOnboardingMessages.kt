package se.velrivik.pitch.model.entities.response

import se.velrivik.pitch.model.entities.response.onboarding.Reaction
import java.util.Date

/**
 * The messages the club's contact sends after the onboarding chat.
 */
class PostOnboardingMessages {

    /**
     * One message: its text or image, who sent it (name and avatar; [contactAvatarUrlCorrected] is
     * the avatar to show where [contactAvatarUrl] is missing) and when.
     */
    data class Message(
        val text: String? = null,
        val type: Reaction.Type? = null,
        val contactName: String? = null,
        val contactAvatarUrl: String? = null,
        val contactAvatarUrlCorrected: String? = null,
        val insertedAt: Date? = null
    )
}
