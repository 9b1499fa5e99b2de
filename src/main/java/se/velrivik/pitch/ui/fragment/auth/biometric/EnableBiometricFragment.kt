package se.velrivik.pitch.ui.fragment.auth.biometric

import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.feed2.SignInSettings
import biometricenroll.EnrollFailedToast
import biometricenroll.RetryEnrollAction
import biometricenroll.RetryEnrollOnResult
import biometricenroll.ShowSettingsRequiredDialog
import navigation.navigator
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.observeOnFragment

/**
 * Offers biometric sign-in once the PIN is made: turning it on asks for the fingerprint or face
 * once. A device with none enrolled offers its settings, and the offer is tried again when the user
 * comes back from them; a failure is told in a toast.
 */
class EnableBiometricFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_enable_biometric) {

    private val enrollFailedEvent = MutableLiveData<Unit>()
    private val settingsRequiredEvent = MutableLiveData<Unit>()
    private val retryEvent = MutableLiveData<Unit>()

    /** Set while the user was sent to the device settings to enroll a biometric. */
    private var awaitingSettings = false

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        enrollFailedEvent.observeOnFragment(this, EnrollFailedToast(this))
        settingsRequiredEvent.observeOnFragment(this, ShowSettingsRequiredDialog(this))
        retryEvent.observeOnFragment(this, RetryEnrollOnResult(this))
        val retry = RetryEnrollAction(this)
        binding.root.findViewById<View>(R.id.enable_biometric_button).setOnClickListener { retry() }
        binding.root.findViewById<View>(R.id.enable_biometric_skip).setOnClickListener { navigator().navigateBack() }
    }

    override fun onResume() {
        super.onResume()
        if (awaitingSettings) {
            awaitingSettings = false
            retryEvent.value = Unit
        }
    }

    /** Asks for the user's biometric; on success biometric sign-in is turned on and the screen closes. */
    fun startBiometricEnrollment() {
        val context = requireContext()
        when (BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                val prompt = BiometricPrompt(this, ContextCompat.getMainExecutor(context), object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        SignInSettings.getInstance(context).useBiometric().value = true
                        navigator().navigateBack()
                    }

                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        // Cancelling is the user's choice, not a failure.
                        if (errorCode != BiometricPrompt.ERROR_USER_CANCELED && errorCode != BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                            enrollFailedEvent.value = Unit
                        }
                    }
                })
                prompt.authenticate(
                    BiometricPrompt.PromptInfo.Builder()
                        .setTitle(getString(R.string.enable_biometric_prompt_title))
                        .setNegativeButtonText(getString(R.string.cancel))
                        .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                        .build()
                )
            }
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                awaitingSettings = true
                settingsRequiredEvent.value = Unit
            }
            else -> enrollFailedEvent.value = Unit
        }
    }
}
