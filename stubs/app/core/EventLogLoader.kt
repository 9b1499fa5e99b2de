// app.core.EventLogLoader: stand-in for the merged lambda group (datatransport SQLiteEventStore's metrics load beside the PIN signing) in the part the app uses: PinEntryHandler's old-PIN check, which signs the challenge with the key the PIN unlocks.
package app.core

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import se.velrivik.pitch.model.entities.response.ChallengeWithToken
import se.velrivik.pitch.repository.biometric.PinCodeRepository
import se.velrivik.pitch.utils.Loggers

class EventLogLoader(
    private val pinCodeRepository: PinCodeRepository,
    private val pin: String,
    private val challenge: ChallengeWithToken,
) : SingleOnSubscribe<ByteArray> {
    /** The signature of the challenge; a missing PIN or one that does not unlock the key ends in onError. */
    override fun subscribe(emitter: SingleEmitter<ByteArray>) {
        try {
            emitter.onSuccess(pinCodeRepository.sign(pin, challenge))
        } catch (exception: Throwable) {
            Loggers.of(pinCodeRepository).error.log("Could not decrypt key", exception)
            emitter.onError(exception)
        }
    }
}
