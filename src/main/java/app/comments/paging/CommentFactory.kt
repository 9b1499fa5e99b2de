/*
 * Pages the comments of one entry, chosen by itemId and type, through the shared page cache of
 * PagedResponseFactory. Each successful fetch also pushes that page's list into comments,
 * replacing the previous list rather than appending to it.
 */
package app.comments.paging

import app.feed.CommentRepository2
import io.reactivex.subjects.BehaviorSubject
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.response.Type
import io.reactivex.Single

class CommentFactory(
	private val feedRepository: CommentRepository2
) : PagedResponseFactory<Comment>() {
	/**
	 * Must be set before any fetch made while itemId is zero or more, since reading an unset
	 * lateinit property throws UninitializedPropertyAccessException.
	 */
	lateinit var type: Type
	/**
	 * While negative, fetches return an empty page without calling the repository. Setting it
	 * leaves the pages in responses untouched, so they keep being served until reset().
	 */
	var itemId: Long = -1
	val comments = BehaviorSubject.create<List<Comment>>()

	/** The commented entry's id and type, under the remote resource screen's names (the same as [itemId] and [type]). */
	var articleId: Long
		get() = itemId
		set(value) {
			itemId = value
		}
	var feedType: Type
		get() = type
		set(value) {
			type = value
		}

	/** The newest page source's load error ([errorState]), as the remote resource screen reads it. */
	val error: io.reactivex.Observable<se.velrivik.pitch.utils.Nullable<Throwable>> get() = errorState
	val firstPage = 1

	init {
		comments.distinctUntilChanged()
	}

	override fun createSource() = CommentSource()
	/**
	 * Key of the first page, which is also the key the initial load is cached under; it is not a
	 * page size.
	 */
	override fun pageSize(): Int = firstPage

	inner class CommentSource : PagedResponseFactory.PageSource<Comment>(this@CommentFactory) {
		override fun fetchInitial(startPosition: Int): Single<DataResponse<Comment>> {
			if (itemId < 0) {
				return Single.just(DataResponse(data = emptyList(), currentPage = firstPage, pageSize = startPosition, totalEntries = 0, totalPages = 0, error = null))
			}
			return feedRepository.getTypeFeed(type, itemId, firstPage, startPosition)
				.doOnSuccess(CommentPrevLoadedHandler(this@CommentFactory))
		}

		override fun fetchRange(pageIndex: Int, loadSize: Int): Single<DataResponse<Comment>> {
			if (itemId < 0) return Single.just(DataResponse(data = emptyList(), currentPage = pageIndex, pageSize = loadSize, totalEntries = 0, totalPages = 0, error = null))
			return feedRepository.getTypeFeed(type, itemId, pageIndex, loadSize)
				.doOnSuccess(CommentLoadedHandler(this@CommentFactory))
		}
	}

	class CommentLoadedHandler(
		private val factory: CommentFactory
	) : (DataResponse<Comment>) -> Unit {
		override fun invoke(response: DataResponse<Comment>) {
			// Publishes only when the list differs by equals from the last one, so a refetch
			// returning equal data emits nothing.
			if (factory.comments.value != response.data) factory.comments.onNext(response.data)
		}
	}

	class CommentPrevLoadedHandler(
		private val factory: CommentFactory
	) : (DataResponse<Comment>) -> Unit {
		override fun invoke(response: DataResponse<Comment>) {
			if (factory.comments.value != response.data) factory.comments.onNext(response.data)
		}
	}
}
