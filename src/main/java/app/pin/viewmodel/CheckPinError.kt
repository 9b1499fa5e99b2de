package app.pin.viewmodel

import java.security.GeneralSecurityException
import se.velrivik.pitch.repository.biometric.PinCodeRepository
import se.velrivik.pitch.utils.Loggers
import se.velrivik.pitch.utils.postUnit

/**
 * The PIN check failed: a PIN that does not unlock the key is a wrong PIN (the entry is retried);
 * no PIN on this device, or no challenge from the backend, ends the PIN sign-in.
 */
class CheckPinError(private val viewModel: AlternativeLoginViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Loggers.of(viewModel).error.log("PIN check failed", error)
        if (error is GeneralSecurityException) {
            viewModel.pinRejected.postUnit()
        } else {
            viewModel.loginFailed.postUnit()
        }
    }
}
