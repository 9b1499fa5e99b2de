package app.feed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import se.velrivik.pitch.model.ForzaException
import se.velrivik.pitch.model.UserLoggedOutError
import se.velrivik.pitch.model.entities.response.AuthToken
import io.reactivex.Single

class TokenExpiredHandler(private val userId: String) :
    (Throwable) -> Single<AuthToken> {
    /**
     * An expired token yields an empty token; any other 4xx error is reported as a logout
     * and also yields an empty token.
     */
    override fun invoke(it: Throwable): Single<AuthToken> {
        // Non-Forza errors and codes outside 400..499 propagate unchanged.
        val exception = it as? ForzaException
        return when {
            // Checked before the 4xx range, so an expired token is not reported as a logout.
            exception != null && exception.errorKey() == "token_expired" -> Single.just(
                AuthToken.empty()
            )
            // The logout report is a side effect only; the caller still receives an empty token.
            exception != null && exception.code in 400..499 -> FirebaseCrashlytics.getInstance()
                .recordException(UserLoggedOutError(exception, userId))
                .run { Single.just(AuthToken.empty()) }
            else -> Single.error(it)
        }
    }
}
