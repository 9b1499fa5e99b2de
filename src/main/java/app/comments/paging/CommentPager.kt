package app.comments.paging

import app.feed.ContentRepository
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.DataResponse
import io.reactivex.Single

class CommentPager(private val repository: ContentRepository) : PagedResponseFactory<Comment>() {
    val firstPage = 1

    // Negative until a topic is set; no comments are loaded then.
    var topicId: Long = -1

    /**
     * Passed to every stream request; false unless set.
     */
    var newestFirst: Boolean = false

    override fun pageSize(): Int = firstPage

    /** Loads the comments again from the first page (pull to refresh): the cached pages are dropped. */
    fun refresh() = reset()

    /** A new video or order (or a retry) loads the comments anew: the cached pages are dropped. */
    override fun invalidate() = reset()

    override fun createSource(): PageSource<Comment> = CommentPageSource()

    private inner class CommentPageSource : PageSource<Comment>(this@CommentPager) {
        override fun fetchRange(start: Int, end: Int): Single<DataResponse<Comment>> {
            // Read once so the check and the request use the same id.
            val id = topicId
            return if (id < 0) {
                // With no topic, an empty result is returned and the repository is not called.
                Single.just(DataResponse(emptyList(), start, end, 0, 0, null))
            } else {
                repository.getVideoComments(start, end, id, newestFirst)
            }
        }

        override fun fetchInitial(size: Int): Single<DataResponse<Comment>> {
            val id = topicId
            return if (id < 0) {
                Single.just(DataResponse(emptyList(), firstPage, size, 0, 0, null))
            } else {
                // The initial load always requests positions 1 to size.
                repository.getVideoComments(1, size, id, newestFirst)
            }
        }
    }
}
