/*
 * Scrolls the registration chat to its bottom whenever invoked; the list's contents are ignored.
 */
package app.onboarding2

import se.velrivik.pitch.ui.fragment.onboarding.v2.RegisterChatFragment

internal class AnswersChangedHandler(
    private val registerChatFragment: RegisterChatFragment
) : Function1<List<*>, Unit> {
    override fun invoke(list: List<*>) {
        registerChatFragment.scrollToBottom()
    }
}
