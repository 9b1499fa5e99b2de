/*
 * Stamps every comment in a response's data with commentId and returns a copy of the response that
 * holds the new list. Data that is an empty list yields a response with an empty list.
 */
package app.feed

import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.DataResponse

internal class CommentsWithIdMapper(private val commentId: Long) :
    (DataResponse<*>) -> DataResponse<Comment> {

    override fun invoke(it: DataResponse<*>): DataResponse<Comment> {
        val copy = (it.data as Iterable<Comment>)
            .map { comment -> comment.copy(requestId = commentId) }
        return (it as DataResponse<Comment>).copy(data = copy)
    }
}
