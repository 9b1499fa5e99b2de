package se.velrivik.pitch.ui.fragment.onboarding.v2

import se.velrivik.pitch.model.entities.response.PostOnboardingMessages

/**
 * The messages a contact sent (they carry the sender's name): these bind as chat rows through the
 * message adapter.
 */
val Message: (PostOnboardingMessages.Message) -> Boolean = {
    it.contactName != null
}

/** The messages with no sender: these bind as service lines through the item adapter. */
val MessageItem: (PostOnboardingMessages.Message) -> Boolean = {
    it.contactName == null
}

/** The pause between two onboarding messages appearing, in milliseconds. */
object OnboardingDelay : () -> Long {
    private const val MESSAGE_DELAY_MS = 1500L

    override fun invoke(): Long = MESSAGE_DELAY_MS
}
