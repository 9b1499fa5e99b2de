/*
 * Turns the session pair into a TokensResponse. A first element that is not a User becomes a null
 * user, and the tokens are kept as given.
 */
package app.feed

import se.velrivik.pitch.model.entities.response.Tokens
import se.velrivik.pitch.model.entities.response.TokensResponse
import se.velrivik.pitch.model.entities.response.User

object SessionUserMapper : (Pair<Any?, Tokens>) -> TokensResponse {
    /** The session's user together with its tokens. */
    override fun invoke(session: Pair<Any?, Tokens>) = TokensResponse(session.first as? User, session.second)
}
