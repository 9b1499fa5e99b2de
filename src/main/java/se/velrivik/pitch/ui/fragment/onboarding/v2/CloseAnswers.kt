package se.velrivik.pitch.ui.fragment.onboarding.v2

/** Closes the register chat's answers once a step has been taken back. */
class CloseAnswers(private val fragment: RegisterChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.closeAnswersFragment()
    }
}
