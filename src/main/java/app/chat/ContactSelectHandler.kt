package app.chat

import se.velrivik.pitch.model.entities.chat.response.ChatStep
import se.velrivik.pitch.ui.fragment.chat.SMAChatFragment

internal class ContactSelectHandler(
    private val fragment: SMAChatFragment
) : (ChatStep.Contact?) -> Unit {
    /**
     * Ignores the selected contact (null before one is chosen) and returns without any side effect.
     */
    override fun invoke(contact: ChatStep.Contact?) = Unit
}
