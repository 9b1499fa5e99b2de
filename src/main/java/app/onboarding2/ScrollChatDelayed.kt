/*
 * Asks the register chat fragment to scroll to its bottom after 150 ms.
 */
package app.onboarding2

import se.velrivik.pitch.ui.fragment.onboarding.v2.RegisterChatFragment

class ScrollChatDelayed(
    private val fragment: RegisterChatFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.postScrollToBottom(delayMillis = 150)
    }
}
