package repository

import app.feed.AuthRepository
import io.reactivex.Single
import se.velrivik.pitch.model.entities.request.PhoneOtpRequest
import se.velrivik.pitch.model.entities.response.AuthToken

/** Signs in with the code that was sent to the phone number; the backend answers with the user's tokens. */
class ConfirmPhoneCall(
    private val repository: AuthRepository,
    private val code: String,
    private val phoneNumber: String
) : (Any) -> Single<AuthToken> {
    override fun invoke(session: Any): Single<AuthToken> = repository.api.confirmPhone(PhoneOtpRequest(phoneNumber, code))
}
