/*
 * Runs the email login step of onboarding. It can prefill the email, switches the password field
 * between masked and plain text with a matching icon, and passes each user status to a result
 * handler. Both the masking observer and the status observer end with the view. If the fragment is
 * re-created through its empty constructor, the defaults apply: no email is prefilled and
 * continuing does nothing.
 */
package se.velrivik.pitch.ui.fragment.onboarding.v2

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import base.ClickableTextBase
import app.databinding.EmailLoginBinding2
import app.onboarding2.EmailLoginResultHandler
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.observeOnLifecycle
import app.login.EmailLoginViewModel
import app.login.OnboardingViewModel2
import widget.MaskedPasswordTransformation

/** Email login screen. */
class EmailLoginFragment constructor(
    private val email: String? = null,
    private val onContinueOnboarding: () -> Unit = {}
) : ClickableTextBase<EmailLoginBinding2>(R.layout.onboarding_v2_email_login) {

    override val usesSimpleFlow: Boolean = true
    // Scoped to this fragment, not the activity, so these are cleared when the fragment is finally
    // destroyed.
    val emailLoginViewModel by viewModels<EmailLoginViewModel>()
    val onboardingViewModel by viewModels<OnboardingViewModel2>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If binding is null here, the masking and its observer are skipped, but the two steps
        // after this block still run.
        binding?.apply {
            // initially password is hidden
            emailLoginPasswordText.transformationMethod = MaskedPasswordTransformation

            // toggles the icon and masking whenever the password visibility changes
            emailLoginViewModel.isLoading.observe(viewLifecycleOwner) { isVisible ->
                if (isVisible) {
                    // A true value shows the hide icon and removes the transformation, so the
                    // password appears unmasked.
                    enterPasswordIcon.apply {
                        icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_keyboard_password_hide)
                    }
                    emailLoginPasswordText.apply {
                        transformationMethod = null
                        // Puts the cursor after the last character, or at 0 for null text, so
                        // typing continues at the end.
                        setSelection(this.text?.length ?: 0)
                    }
                } else {
                    enterPasswordIcon.apply {
                        icon =
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_keyboard_password_show)
                    }
                    emailLoginPasswordText.apply {
                        transformationMethod = MaskedPasswordTransformation
                        setSelection(this.text?.length ?: 0)
                    }
                }
            }
        }
        // postValue delivers later on the main thread. A null email posts nothing and leaves the
        // view model's value as it is.
        email?.let { emailLoginViewModel.email.postValue(it) }
        emailLoginViewModel.userStatus.observeOnLifecycle(viewLifecycleOwner, EmailLoginResultHandler(this))
    }

    /** Goes on with the onboarding, under the name the login result handler and the binding call it by. */
    val onContinue: () -> Unit get() = onContinueOnboarding

    // Resolved once, on first access. If the fragment is not attached then, the value stays null
    // for this instance.
    val providerName: String? by lazy { context?.getString(R.string.onboarding_email_login_provider) }

    companion object
}
