/*
 * Passes each received auth token to the owner's saveAuthToken.
 */
package app.feed

import se.velrivik.pitch.model.entities.response.AuthToken

class AuthTokenSaver(val owner: AuthRepository) : Function1<AuthToken, Unit> {
    override fun invoke(t: AuthToken) = owner.saveAuthToken(t)
}
