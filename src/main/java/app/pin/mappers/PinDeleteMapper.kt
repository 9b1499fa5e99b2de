package app.pin.mappers

import se.velrivik.pitch.repository.biometric.PinCodeRepository

/** Once the backend has the new PIN's key, the old PIN's stored values are deleted and the new PIN's kept. */
class PinDeleteMapper(private val pinCodeRepository: PinCodeRepository) : (Any?) -> Any? {
    override fun invoke(newPin: Any?): Any? {
        pinCodeRepository.replace(newPin as PinCodeRepository.NewPin)
        return newPin
    }
}
