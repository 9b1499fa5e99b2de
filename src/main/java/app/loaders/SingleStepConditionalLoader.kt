package app.loaders

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import se.velrivik.pitch.repository.biometric.PinCodeRepository

/** Makes the key pair of the new [pin] (kind 5, the PIN creation); kind tells apart the call sites that share this class. */
class SingleStepConditionalLoader(
    val kind: Int,
    private val pin: String,
    private val pinCodeRepository: PinCodeRepository,
) : SingleOnSubscribe<PinCodeRepository.NewPin> {
    override fun subscribe(emitter: SingleEmitter<PinCodeRepository.NewPin>) {
        try {
            emitter.onSuccess(pinCodeRepository.newPin(pin))
        } catch (exception: Exception) {
            emitter.onError(exception)
        }
    }
}
