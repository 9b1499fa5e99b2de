/*
 * Copies the response, replacing its data with a copy of each comment that carries the given user
 * id; an empty data list maps to an empty list.
 */
package app.feed

import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.DataResponse

class CommentsWithIdFunction(private val userId: Long) : (DataResponse<Comment>) -> DataResponse<Comment> {
    override fun invoke(p1: DataResponse<Comment>): DataResponse<Comment> {
        return p1.copy(data = p1.data.map { it.copy(userId = userId) })
    }
}
