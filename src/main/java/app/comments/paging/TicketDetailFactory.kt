/*
 * Pages ticket detail models from the match repository, starting at page 1, and mirrors the total
 * entry count of each initial load into totalCount, with totalSubscription dropping repeated
 * totals.
 */
package app.comments.paging

import app.feed.MatchDataRepository
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class TicketDetailFactory(
	private val repository: MatchDataRepository
) : PagedResponseFactory<TicketDetailUiModel>() {
	private val firstPage = 1
	val disposables = CompositeDisposable()
	val totalCount = BehaviorSubject.create<Int>()
	val totalSubscription = totalCount.distinctUntilChanged()

	override fun createSource() = object : PageSource<TicketDetailUiModel>(this@TicketDetailFactory) {
		override fun fetchInitial(startPosition: Int): Single<DataResponse<TicketDetailUiModel>> {
			val request = repository.loadMatchRange(firstPage, startPosition)
			// The empty onError keeps a failure here from reaching RxJava's global error handler;
			// the paging subscription in loadInitial reports failures through errorSource.
			disposables.add(request.subscribeBy(onError = {}, onSuccess = TicketTotalEntriesHandler(this@TicketDetailFactory)))
			return request
		}

		override fun fetchRange(pageIndex: Int, loadSize: Int) = repository.loadMatchRange(pageIndex, loadSize)
	}

	override fun pageSize() = firstPage
}
