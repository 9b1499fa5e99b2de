package app.feed

import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.DataResponse

// Points every comment of the response at the given topic.
class CommentCopier3(val topicId: Long) : Function1<DataResponse<Comment>, Any?> {
    /**
     * Builds new comments and a new response; the input response keeps its topic ids.
     */
    override fun invoke(r: DataResponse<Comment>): Any? =
        r.copy(data = r.data.map { comment -> comment.copy(topicId = topicId) })
}
