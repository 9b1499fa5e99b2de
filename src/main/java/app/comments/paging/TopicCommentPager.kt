/*
 * Loads topic comments in pages for PagedResponseFactory. Each TopicPageSource reads topicId when
 * it fetches. A negative id gives an empty response without a request. Otherwise it calls
 * repository.api.getComments with Type.TOPIC and maps the result through CommentsWithIdMapper
 * built for that id.
 */
package app.comments.paging

import app.feed.CommentsWithIdMapper
import app.feed.ContentRepository
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleMap
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.response.Type

class TopicCommentPager(private val repository: ContentRepository) : PagedResponseFactory<Comment>() {
    val firstPage = 1

    // Negative until a topic is set; no comments are loaded then.
    var topicId: Long = -1

    /**
     * Page size is tied to firstPage, so it is 1.
     */
    override fun pageSize(): Int = firstPage

    override fun createSource(): PageSource<Comment> = TopicPageSource()

    private inner class TopicPageSource : PageSource<Comment>(this@TopicCommentPager) {
        override fun fetchRange(start: Int, end: Int): Single<DataResponse<Comment>> {
            // topicId is copied once, so the check and the request see the same value even if
            // topicId changes meanwhile.
            val id = topicId
            return if (id < 0) {
                // The empty response repeats the requested start and end, with zeros and null for
                // the other fields.
                Single.just(DataResponse(emptyList(), start, end, 0, 0, null))
            } else {
                // The mapper gets the same id that was sent with the request.
                SingleMap(repository.api.getComments(Type.TOPIC, id, start, end), CommentsWithIdMapper(id))
            }
        }

        override fun fetchInitial(size: Int): Single<DataResponse<Comment>> {
            val id = topicId
            return if (id < 0) {
                Single.just(DataResponse(emptyList(), firstPage, size, 0, 0, null))
            } else {
                // The initial load always starts at 1 and ends at size, so a size of 20 asks for 1
                // to 20.
                SingleMap(repository.api.getComments(Type.TOPIC, id, 1, size), CommentsWithIdMapper(id))
            }
        }
    }
}
