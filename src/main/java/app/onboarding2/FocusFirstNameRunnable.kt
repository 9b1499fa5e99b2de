/*
 * Calls focusWithKeyboard on the first-name field when run; the fragment's binding must be a
 * ChatBinding at that moment, or the cast throws.
 */
package app.onboarding2

import app.databinding.ChatBinding
import se.velrivik.pitch.ui.fragment.onboarding.v2.RegisterChatFragment
import se.velrivik.pitch.utils.focusWithKeyboard

class FocusFirstNameRunnable(
    private val fragment: RegisterChatFragment
) : Runnable {
    override fun run() {
        val binding = fragment.binding as ChatBinding
        binding.profile.firstNameText.focusWithKeyboard()
    }
}
