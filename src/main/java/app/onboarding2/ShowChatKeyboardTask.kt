package app.onboarding2

import se.velrivik.pitch.model.entities.onboarding.ChatKeyboard
import se.velrivik.pitch.ui.fragment.onboarding.v2.RegisterChatFragment

class ShowChatKeyboardTask(
    private val fragment: RegisterChatFragment,
    private val keyboard: ChatKeyboard
) : Runnable {

    /**
     * Wraps showing the keyboard as a Runnable so it can be posted with a delay.
     */
    override fun run() {
        fragment.showChatKeyboard(keyboard)
    }

}
