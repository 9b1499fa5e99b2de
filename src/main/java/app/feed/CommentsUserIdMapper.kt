/*
 * Stamps every comment in a data response with the given matchId, returning a copied response
 * whose list holds copied comments. An empty list stays empty and the other response fields carry
 * over.
 */
package app.feed

import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.DataResponse

class CommentsUserIdMapper(private val matchId: Long) : (DataResponse<Comment>) -> DataResponse<Comment> {
    override fun invoke(response: DataResponse<Comment>): DataResponse<Comment> {
        return response.copy(
            data = response.data.map { it.copy(matchId = matchId) }
        )
    }
}
