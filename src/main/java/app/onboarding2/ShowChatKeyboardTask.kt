/*
 * Runnable that replaces the answers container's content with the keyboard's display fragment,
 * then asks the chat fragment to scroll to the bottom.
 */
package app.onboarding2

import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.onboarding.ChatKeyboard
import se.velrivik.pitch.ui.fragment.onboarding.v2.RegisterChatFragment

public class ShowChatKeyboardTask(
    val fragment: RegisterChatFragment,
    val keyboard: ChatKeyboard
) : Runnable {
    override fun run() {
        // The task runs after a delay, so the fragment may be gone by then. This check skips the
        // work, because childFragmentManager throws on a detached fragment.
        if (fragment.isAdded) {
            val displayFragment = keyboard.displayFragment
            fragment.childFragmentManager.beginTransaction().replace(R.id.answers, displayFragment).commit()
            fragment.postScrollToBottom(66)
        }
    }
}
