package app.comments.paging

import app.feed.QuizRepository
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.social.Question
import se.velrivik.pitch.model.entities.social.QuestionType

/**
 * Pages questions, limited to the user's own when `onlyOwn` is true.
 */
class QuestionFactory(
	private val repository: QuizRepository,
	private val onlyOwn: Boolean
) : PagedResponseFactory<Question>(), app.questions.QuestionPager {
	val firstPage = 1
	/**
	 * Read at each fetch, so a new filter affects only later fetches; cached pages remain until
	 * `reset()`.
	 */
	val filter = BehaviorSubject.createDefault(QuestionFilter.ALL)
	val filterSubscription = filter.distinctUntilChanged()

	override fun createSource() = object : PagedResponseFactory.PageSource<Question>(this@QuestionFactory) {
		override fun fetchInitial(startPosition: Int): Single<DataResponse<Question>> =
			repository.api.findQuestions(page = firstPage, pageSize = startPosition, onlyOwn = onlyOwn, questionTypes = filter.value!!.mapToQuestionType())

		override fun fetchRange(pageIndex: Int, loadSize: Int): Single<DataResponse<Question>> =
			repository.api.findQuestions(page = pageIndex, pageSize = loadSize, onlyOwn = onlyOwn, questionTypes = filter.value!!.mapToQuestionType())
	}

	override fun pageSize() = firstPage

	/** Drops the cached pages, so the list fetches them again. */
	override fun refresh() = reset()

	/** The page key the first page is stored under (see [pageSize]). */
	val pageSize: Int get() = pageSize()
	/** True while the current source loads a page. */
	val isLoading get() = loadingState
	/** True while the list holds no questions. */
	val isEmpty get() = emptySubscription
	/** The question types the list is filtered to. */
	val type get() = filterSubscription

	enum class QuestionFilter {
		ALL,
		POLL,
		QUIZ;

		fun mapToQuestionType(): Set<QuestionType> =
			when(this) {
				POLL -> setOf(QuestionType.POLL)
				QUIZ -> setOf(QuestionType.QUIZ)
				// `ALL` requests both types rather than omitting the filter.
				ALL -> setOf(QuestionType.POLL, QuestionType.QUIZ)
			}
	}
}
