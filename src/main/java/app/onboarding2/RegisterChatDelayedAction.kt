/*
 * Scrolls the register chat to its bottom after a 150 ms delay when invoked.
 */
package app.onboarding2

import se.velrivik.pitch.ui.fragment.onboarding.v2.RegisterChatFragment

class RegisterChatDelayedAction(private val fragment: RegisterChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.postScrollToBottom(150L)
    }
}
