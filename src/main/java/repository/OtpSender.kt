package repository

import app.feed.AuthRepository
import io.reactivex.CompletableSource
import io.reactivex.functions.Function
import se.velrivik.pitch.model.entities.request.PhoneOtpRequest

/** Once the session for the request is there, has the backend send the one-time code to the number. */
class OtpSender(private val repository: AuthRepository, private val phoneNumber: String) : Function<Any, CompletableSource> {
    override fun apply(session: Any): CompletableSource = repository.api.sendOtp(PhoneOtpRequest(phoneNumber))
}
