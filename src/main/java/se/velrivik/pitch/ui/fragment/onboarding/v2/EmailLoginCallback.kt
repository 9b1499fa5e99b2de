package se.velrivik.pitch.ui.fragment.onboarding.v2

import app.onboarding2.EmailInputFragment

/** The user chose to log in with the email that is already registered: the email sign-in opens with it. */
class EmailLoginCallback(private val fragment: EmailInputFragment) : (String) -> Unit {
    override fun invoke(email: String) {
        EmailLoginFragment(email).show(fragment.childFragmentManager, "EmailLoginFragment")
    }
}
