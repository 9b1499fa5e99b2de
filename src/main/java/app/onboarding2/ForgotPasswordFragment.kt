/*
 * Forgot-password screen with back navigation allowed. Once the view exists, it fills the email
 * field from the constructor value. On submit it opens OnboardingFieldsFragment as a child dialog
 * for setting a new password, handing it the email and the continue-onboarding callback.
 */
package app.onboarding2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.login.EmailInputViewModel
import app.databinding.ItemBaseBinding2
import se.velrivik.pitch.juarez.R
import base.ClickableTextBase
import se.velrivik.pitch.utils.log
import se.velrivik.pitch.ui.fragment.onboarding.v2.OnboardingFieldsFragment

class ForgotPasswordFragment(
    private val email: String?,
    private val onContinueOnboarding: () -> Unit
) : ClickableTextBase<ItemBaseBinding2>(R.layout.onboarding_v2_email_forgot_password) {

    override val allowBack: Boolean = true

    val viewModel by viewModels<EmailInputViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // postValue applies the value on a later main-thread pass, so email.value still holds the
        // old value right after this line.
        email?.let { viewModel.email.postValue(it) }
    }

    /** The form's submit (button or keyboard action): on to setting the new password. */
    fun submit() = showSetNewPasswordDialog()

    fun showSetNewPasswordDialog() {
        // Only a true emailValid lets the flow continue; false or null returns without showing
        // anything.
        val email = if (viewModel.emailValid.value == true) {
            log.logger.log("Reset password request for email: ${viewModel.email.value.toString()}")
            viewModel.email.value
        } else return

        // A null email value also shows nothing.
        email?.let {
            OnboardingFieldsFragment(it, onContinueOnboarding).show(childFragmentManager, "EmailSetNewPasswordFragment")
        }
    }
}
