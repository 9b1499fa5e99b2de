package onboarding2

import se.velrivik.pitch.ui.fragment.onboarding.v2.RegisterChatFragment

/** The profile card has been hidden: the chat scrolls to its end. */
class ProfileHiddenAction(private val fragment: RegisterChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.postScrollToBottom()
    }
}

/** The profile card has been shown: the chat scrolls to its end, above the card. */
class ProfileShownAction(private val fragment: RegisterChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.postScrollToBottom()
    }
}
