package app.feed

import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.DataResponse

/** A page of a story item's comments, each comment marked as the item's. */
class CommentPageMapper(private val itemId: Long) : (DataResponse<Comment>) -> DataResponse<Comment> {
    override fun invoke(page: DataResponse<Comment>): DataResponse<Comment> = page.mapData { it.copy(ownerId = itemId) }
}
