/*
 * Runnable that shows or hides the profile card with animation, depending on the keyboard's
 * needCard flag.
 */
package app.onboarding2

import app.databinding.ChatBinding
import se.velrivik.pitch.model.entities.onboarding.ChatKeyboard
import se.velrivik.pitch.ui.fragment.onboarding.v2.RegisterChatFragment

class AnswerRevealRunnable(
    private val binding: ChatBinding,
    private val chatKeyboard: ChatKeyboard,
    private val fragment: RegisterChatFragment
) : Runnable {

    override fun run() {
        if (chatKeyboard.needCard) fragment.showProfileAnimated() else fragment.hideProfileAnimated()
        // The keyboard itself appears only through ShowChatKeyboardTask, posted on the answers
        // view to run 500 ms after the card animation starts.
        binding.answers.postDelayed(ShowChatKeyboardTask(fragment, chatKeyboard), 500L)
    }

}
