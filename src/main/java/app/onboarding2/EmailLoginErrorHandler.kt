/*
 * Reacts to a view-model error on the email step by opening AlreadyRegisteredFragment for the
 * entered email, but only when email login is enabled in the app settings. The error itself is
 * never inspected.
 */
package app.onboarding2

import se.velrivik.pitch.ui.fragment.onboarding.v2.EmailLoginCallback
import app.config.AppSettings

internal class EmailLoginErrorHandler(
    private val fragment: EmailInputFragment
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        val f = fragment
        if (AppSettings.INSTANCE.features.emailLoginEnabled) {
            val email = f.viewModel.form.email.getValue()
            // With no email, or with the feature off, the error is dropped with no visible
            // response.
            if (email != null) {
                AlreadyRegisteredFragment(
                    email,
                    EmailLoginCallback(f),
                    EmailLoginDismissHandler(
                        f
                    )
                ).show(f.getChildFragmentManager(), "EmailLoginFragment")
                return
            }
            return
        }
    }
}
