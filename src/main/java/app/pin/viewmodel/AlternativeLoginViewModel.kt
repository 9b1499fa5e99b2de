package app.pin.viewmodel

import android.app.Application
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.feed2.SignInSettings
import se.velrivik.pitch.utils.BaseViewModel

/**
 * The PIN login screen: whether biometric sign-in is offered (turned on in the sign-in settings and
 * a strong biometric usable on the device), and starting the biometric prompt.
 */
class AlternativeLoginViewModel(app: Application) : BaseViewModel(app) {

    val biometricAvailable: LiveData<Boolean> = MutableLiveData(
        SignInSettings.getInstance(app).useBiometric().value &&
            BiometricManager.from(app).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) ==
            BiometricManager.BIOMETRIC_SUCCESS
    )

    /** Asks for the user's biometric with [promptInfo]; [prompt] reports the outcome to its screen. */
    fun authenticate(prompt: BiometricPrompt, promptInfo: BiometricPrompt.PromptInfo) {
        prompt.authenticate(promptInfo)
    }
}
