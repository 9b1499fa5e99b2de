/*
 * Pairs a response's data with its tokens; a null tokens field makes the call fail with a
 * NullPointerException.
 */
package app.feed

import se.velrivik.pitch.model.entities.response.Tokens
import se.velrivik.pitch.model.entities.response.TokensResponse

internal object TokensResponseMapper : (TokensResponse) -> Pair<Any?, Tokens> {
    override fun invoke(response: TokensResponse) = Pair(response.data, response.tokens!!)
}
