package app.comments.paging

import app.feed.CommentRepository
import io.reactivex.Single
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.utils.Nullable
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

	/** Whether the list is empty, as an RxJava 3 stream. */
	val isEmpty: io.reactivex.rxjava3.core.Observable<Boolean> get() = emptySubscription.toRx3()

	/** Whether the newest source is loading, as an RxJava 3 stream. */
	val isLoading: io.reactivex.rxjava3.core.Observable<Boolean> get() = loadingState.toRx3()

	/** The newest source's load error (empty when none), as an RxJava 3 stream. */
	val error: io.reactivex.rxjava3.core.Observable<Nullable<Throwable>> get() = errorState.toRx3()

	/** The story item whose comments are paged (same as [storyItemId]). */
	var storyId: Long
		get() = storyItemId
		set(value) { storyItemId = value }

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
