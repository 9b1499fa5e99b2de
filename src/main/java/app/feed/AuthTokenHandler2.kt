/*
 * Answers each auth token with a Completable that completes once authRepository.fetchUser()
 * succeeds and fails if that call fails.
 */
package app.feed

import io.reactivex.internal.operators.completable.CompletableFromSingle
import se.velrivik.pitch.model.entities.response.AuthToken

class AuthTokenHandler2(
    private val authRepository: AuthRepository
) : (AuthToken) -> Any {
    override fun invoke(token: AuthToken): Any {
        return CompletableFromSingle(authRepository.fetchUser())
    }
}
