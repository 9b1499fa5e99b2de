package se.velrivik.pitch.ui.fragment.auth.pin

import android.os.Bundle
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.AlternativeLoginBinding
import app.login.OnboardingViewModel2
import app.pin.callbacks.BiometricFailureHandler
import app.pin.callbacks.CheckPinSubmitter
import app.pin.callbacks.LoginFailureHandler
import app.pin.callbacks.PinFailureFeedback
import app.pin.callbacks.PinInputVibrateLight
import app.pin.callbacks.TrackLoginEvent
import app.pin.viewmodel.AlternativeLoginViewModel
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.custom.pin.PinCodeTextView
import se.velrivik.pitch.utils.BaseBindingFragment

/**
 * Signs in with the PIN code, or with a biometric where that is turned on
 * (fragment_alternative_login). A failed or refused biometric leaves the PIN entry open.
 */
class AlternativeLoginFragment : BaseBindingFragment<AlternativeLoginBinding>(R.layout.fragment_alternative_login) {

    val viewModel by viewModels<AlternativeLoginViewModel>()

    /** The onboarding flow this sign-in belongs to; a PIN sign-in ends it by the login path. */
    val onboardingViewModel by activityViewModels<OnboardingViewModel2>()

    /** Made in onCreate: the prompt has to be registered before the screen starts. */
    lateinit var biometricPrompt: BiometricPrompt

    val promptInfo: BiometricPrompt.PromptInfo by lazy {
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.biometric_login_prompt_title))
            .setNegativeButtonText(getString(R.string.cancel))
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        biometricPrompt = BiometricPrompt(this, ContextCompat.getMainExecutor(requireContext()),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    // Cancelling is the user's choice: the PIN entry simply stays.
                    if (errorCode != BiometricPrompt.ERROR_USER_CANCELED && errorCode != BiometricPrompt.ERROR_NEGATIVE_BUTTON && hasBinding) {
                        BiometricFailureHandler(this@AlternativeLoginFragment, binding).invoke(Unit)
                    }
                }
            })
    }

    override fun onBindingCreated(binding: AlternativeLoginBinding, savedInstanceState: Bundle?) {
        val vibrate = PinInputVibrateLight(binding)
        // A full PIN is checked: the backend's challenge is signed with the key it unlocks.
        val submit = CheckPinSubmitter(this)
        binding.pin.editText.doOnTextChanged { text, _, _, added ->
            if (added > 0) vibrate()
            if (added > 0 && text?.length == PinCodeTextView.PIN_LENGTH) submit(text.toString())
        }
        viewModel.pinAccepted.observe(viewLifecycleOwner) { TrackLoginEvent(this).invoke(Unit) }
        viewModel.pinRejected.observe(viewLifecycleOwner) { PinFailureFeedback(this, binding).invoke(Unit) }
        viewModel.loginFailed.observe(viewLifecycleOwner) { LoginFailureHandler(this).invoke(Unit) }
    }
}
