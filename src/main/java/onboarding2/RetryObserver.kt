package onboarding2

import se.velrivik.pitch.ui.fragment.onboarding.v2.RegisterChatFragment

/** Retry loads the chat's history and active step again. */
class RetryObserver(private val fragment: RegisterChatFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.viewModel.loadHistory()
    }
}
