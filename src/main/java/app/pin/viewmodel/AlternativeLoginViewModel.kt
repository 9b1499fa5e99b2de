package app.pin.viewmodel

import android.app.Application
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.di.appGraph
import app.feed2.SignInSettings
import events.ItemModel
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import se.velrivik.pitch.model.entities.request.PinLoginRequest
import se.velrivik.pitch.model.entities.response.ChallengeWithToken
import se.velrivik.pitch.repository.biometric.PinCodeRepository
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.Loggers
import se.velrivik.pitch.utils.postUnit

/**
 * The PIN login screen: whether biometric sign-in is offered (turned on in the sign-in settings and
 * a strong biometric usable on the device), and starting the biometric prompt; the PIN sign-in:
 * the backend's challenge, signed with the key the PIN unlocks, signs the user in.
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

    /** The PIN's keys and its sign-in. */
    val pinCodeRepository: PinCodeRepository get() = appGraph().pinCodeRepository()

    /** A new sign-in challenge from the backend, asked for off the main thread on each subscription. */
    val source: Single<ChallengeWithToken> get() = pinCodeRepository.challenge().subscribeOn(Schedulers.io())

    /** Signed in with the PIN. */
    val pinAccepted = ItemModel<Unit>()

    /** The PIN does not unlock the key: a wrong PIN. */
    val pinRejected = ItemModel<Unit>()

    /** The PIN sign-in cannot go on (no PIN on this device, or the backend failed). */
    val loginFailed = ItemModel<Unit>()

    /** Sends the signed challenge; the session's tokens are stored on success. */
    fun signIn(request: PinLoginRequest) {
        addRequest("pin_login", pinCodeRepository.signIn(request).subscribeOn(Schedulers.io()).subscribeBy(
            onComplete = { pinAccepted.postUnit() },
            onError = {
                Loggers.of(this).error.log("PIN sign-in failed", it)
                loginFailed.postUnit()
            },
        ))
    }
}
