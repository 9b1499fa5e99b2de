/*
 * Maps an app session id to a session request. The user details captured at construction and the
 * id go into one SessionRequest, which is sent through the repository's createSession.
 */
package app.feed

import se.velrivik.pitch.model.entities.request.SessionRequest
import se.velrivik.pitch.model.entities.response.TokensResponse
import io.reactivex.Single

/** Opens a session under the given app session id, with the user details captured here. */
class SessionUserRequest(
    private val repository: AuthRepository,
    private val firstName: String?,
    private val lastName: String?,
    private val nickname: String?,
    private val email: String?,
    private val country: String?,
    private val favoriteClub: String?,
    private val instagram: String?,
    private val snapchat: String?,
) : (String) -> Single<TokensResponse> {
    /**
     * The SessionRequest is built each time invoke runs, with the id first and the details in the
     * order they were captured. Null details are passed on unchanged.
     */
    override fun invoke(appSessionId: String): Single<TokensResponse> = Single.wrap(
        repository.api.createSession(
            SessionRequest(appSessionId, firstName, lastName, nickname, email, country, favoriteClub, instagram, snapchat)
        )
    )
}
