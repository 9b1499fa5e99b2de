package onboarding2

import app.databinding.ChatBinding
import se.velrivik.pitch.model.entities.onboarding.ChatKeyboard
import se.velrivik.pitch.ui.fragment.onboarding.v2.RegisterChatFragment

/**
 * While a keyboard opens, the scroll-to-bottom button is hidden, so it does not sit over the
 * answers; KeyboardCallback shows the keyboard itself.
 */
class KeyboardObserver(private val fragment: RegisterChatFragment, private val binding: ChatBinding) : (ChatKeyboard?) -> Unit {
    override fun invoke(keyboard: ChatKeyboard?) {
        if (keyboard != null && fragment.hasBinding) {
            binding.scrollToBottom.hide()
        }
    }
}
