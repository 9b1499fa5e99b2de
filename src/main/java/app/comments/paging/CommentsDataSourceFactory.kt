package app.comments.paging

import app.api.ApiClient
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.model.entities.response.Type
import se.velrivik.pitch.utils.Nullable

/** The data source of an article's comments that [CommentsDataSourceFactory] makes, as InvalidateAction names it. */
typealias CommentsDataSource = CommentsDataSourceFactory.ArticleCommentSource

/**
 * Pages the comments of one article (`feedId`, also read and set as `articleId`), 1-based pages.
 * The initial load fetches the article as well, hands it to [articleState] and lists it above the
 * first page's comments (the screen's like row).
 */
class CommentsDataSourceFactory(
	private val api: ApiClient
) : PagedResponseFactory<Comment>() {
	var feedId: Long = -1
	var articleId: Long
		get() = feedId
		set(value) {
			feedId = value
		}
	val articleState: BehaviorSubject<Feed> = BehaviorSubject.create()
	val error: Observable<Nullable<Throwable>> = errorState
	val firstPage = 1

	override fun createSource() = ArticleCommentSource()
	override fun pageSize(): Int = firstPage

	/** Drops the cached pages and loads the article and its comments again. */
	fun refresh() {
		reset()
	}

	inner class ArticleCommentSource : PagedResponseFactory.PageSource<Comment>(this@CommentsDataSourceFactory) {
		override fun fetchInitial(startPosition: Int): Single<DataResponse<Comment>> {
			if (feedId < 0) {
				return Single.just(DataResponse(data = emptyList(), currentPage = firstPage, pageSize = startPosition, totalEntries = 0, totalPages = 0, error = null))
			}
			return api.getFeedById(Type.ARTICLE, feedId)
				.doOnSuccess { articleState.onNext(it) }
				.flatMap { article -> api.getComments(Type.ARTICLE, feedId, firstPage, startPosition).map { withArticle(article, it) } }
		}

		/** The first page with the article on top of its comments: the screen's like row shows it. */
		@Suppress("UNCHECKED_CAST")
		private fun withArticle(article: Feed, page: DataResponse<Comment>): DataResponse<Comment> =
			page.copy(data = (listOf<Any>(article) + page.data) as List<Comment>, totalEntries = page.totalEntries + 1)

		override fun fetchRange(pageIndex: Int, loadSize: Int): Single<DataResponse<Comment>> {
			if (feedId < 0) return Single.just(DataResponse(data = emptyList(), currentPage = pageIndex, pageSize = loadSize, totalEntries = 0, totalPages = 0, error = null))
			return api.getComments(Type.ARTICLE, feedId, pageIndex, loadSize)
		}
	}
}
