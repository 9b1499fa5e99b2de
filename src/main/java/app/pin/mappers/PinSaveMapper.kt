package app.pin.mappers

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import se.velrivik.pitch.repository.biometric.PinCodeRepository

/** The new PIN's public key registered with the backend (off the main thread); the new PIN follows. */
class PinSaveMapper(private val pinCodeRepository: PinCodeRepository) : (PinCodeRepository.NewPin) -> Single<PinCodeRepository.NewPin> {
    override fun invoke(newPin: PinCodeRepository.NewPin): Single<PinCodeRepository.NewPin> =
        pinCodeRepository.register(newPin).subscribeOn(Schedulers.io())
}
