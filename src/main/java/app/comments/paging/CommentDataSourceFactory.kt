package app.comments.paging

import app.ui.viewmodels.CashlessServices
import io.reactivex.Observable
import io.reactivex.Single
import se.velrivik.pitch.model.entities.cashless.CashlessTransaction
import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.utils.Nullable

/**
 * Pages the latest transactions of the user's cashless cards from the backend, 1-based pages. The
 * screen follows [isLoading], [error] and [isEmpty] of the newest source; invalidate() retries.
 */
class CommentDataSourceFactory(
	private val services: CashlessServices
) : PagedResponseFactory<CashlessTransaction>() {
	val isLoading: Observable<Boolean> = loadingState
	val error: Observable<Nullable<Throwable>> = errorState
	val isEmpty: Observable<Boolean> = emptySubscription
	val firstPage = 1

	override fun createSource() = TransactionSource()
	override fun pageSize(): Int = firstPage

	inner class TransactionSource : PagedResponseFactory.PageSource<CashlessTransaction>(this@CommentDataSourceFactory) {
		override fun fetchInitial(startPosition: Int): Single<DataResponse<CashlessTransaction>> =
			services.cashlessService.transactions(firstPage, startPosition)

		override fun fetchRange(pageIndex: Int, loadSize: Int): Single<DataResponse<CashlessTransaction>> =
			services.cashlessService.transactions(pageIndex, loadSize)
	}
}
