package app.pin.viewmodel

import android.util.Base64
import se.velrivik.pitch.model.entities.request.PinLoginRequest
import se.velrivik.pitch.model.entities.response.ChallengeWithToken

/** Signs the backend's challenge with the key the entered [pin] unlocks: the body of the PIN sign-in. */
class PinCheckRequest(
    private val viewModel: AlternativeLoginViewModel,
    private val pin: String,
) : (ChallengeWithToken) -> PinLoginRequest {
    override fun invoke(challenge: ChallengeWithToken): PinLoginRequest {
        val signature = viewModel.pinCodeRepository.sign(pin, challenge)
        return PinLoginRequest(challenge.token, Base64.encodeToString(signature, Base64.NO_WRAP))
    }
}
