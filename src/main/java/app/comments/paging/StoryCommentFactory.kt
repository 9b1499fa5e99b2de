package app.comments.paging

import app.feed.CommentRepository
import io.reactivex.Single
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.DataResponse
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Pages comments for `storyItemId`. The default -1 yields an empty first page without a network
 * call.
 */
class StoryCommentFactory(
	private val repository: CommentRepository
) : PagedResponseFactory<Comment>() {
	private val firstPage = 1
	private val storyItemIdDelegate = StoryItemIdDelegate(-1, this)
	var storyItemId by storyItemIdDelegate

	override fun createSource() = object : PageSource<Comment>(this@StoryCommentFactory) {
		override fun fetchInitial(startPosition: Int): Single<DataResponse<Comment>> {
			if (storyItemId < 0) return Single.just(DataResponse(data = emptyList(), currentPage = firstPage, pageSize = startPosition, totalEntries = 0, totalPages = 0, error = null))
			return repository.postComment(firstPage, storyItemId, startPosition)
		}

		override fun fetchRange(pageIndex: Int, loadSize: Int) = repository.postComment(pageIndex, storyItemId, loadSize)
	}

	class StoryItemIdDelegate(
		initialValue: Long,
		private val factory: StoryCommentFactory
	) : ObservableProperty<Long>(initialValue) {
		/**
		 * This runs after the new value is stored, so the source created by `reset()` fetches with
		 * the new id. Assigning the same id keeps the cache.
		 */
		override fun afterChange(property: KProperty<*>, oldValue: Long, newValue: Long) {
			if (oldValue != newValue) {
				factory.reset()
			}
		}
	}

	override fun pageSize() = firstPage
}
