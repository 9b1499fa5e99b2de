/*
 * Builds page-keyed Paging sources over a cache that outlives them: responses maps each page index
 * to its last DataResponse, and sources serve pages from it, fetching only the missing ones.
 * Subclasses supply the two fetches and the first-page key. The edit methods change cached pages,
 * adjust totalEntries and invalidate the current source, so the list rebuilds from the edited
 * cache; reset() empties the cache so the next source refetches. Each new source is published
 * through sourceLiveData, and loadingState, errorState and itemCount follow the newest one.
 */
package app.comments.paging

import android.util.SparseArray
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import extensions.bind
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.utils.Nullable
import se.velrivik.pitch.utils.replaceWhere

abstract class PagedResponseFactory<T> : DataSource.Factory<Int, T>() {
	protected val sourceLiveData = BehaviorSubject.create<PageSource<T>>()
	/**
	 * Keyed by page index and sorted by key, so valueAt(0) is the lowest cached page.
	 */
	val responses = SparseArray<DataResponse<T>>()
	abstract fun createSource(): PageSource<T>
	abstract fun pageSize(): Int

	val loadingState = sourceLiveData.switchMap(LoadingSelector)
	val errorState = sourceLiveData.switchMap(ErrorSelector)
	val itemCount = sourceLiveData.switchMap(CountOnLoadSelector)
	val emptyState = BehaviorSubject.createDefault(true)
	val emptySubscription = emptyState.distinctUntilChanged()

	/** The key of the first page, under which the initial load is kept (see [responses]). */
	fun currentList(): Int = pageSize()

	/** Same as [insertItem]. */
	fun insertAt(pageIndex: Int, index: Int, item: T) = insertItem(pageIndex, index, item)

	/** Same as [removeItems]. */
	fun removeWhere(predicate: (T) -> Boolean) = removeItems(predicate)

	/** Puts [item] in place of the items that match [predicate] (see [removeItem]). */
	fun replaceWhere(predicate: (T) -> Boolean, item: T) = removeItem(predicate, item)

	/** Drops the current source, so the list builds a new one (served from the cached pages). */
	open fun invalidate() {
		sourceLiveData.value?.invalidate()
	}

	override fun create(): PageSource<T> {
		val pageSource = createSource()
		sourceLiveData.onNext(pageSource)
		return pageSource
	}

	fun insertItem(pageIndex: Int, index: Int, item: T) {
		// Totals come from the lowest cached page, or zero with an empty cache. Example: page 1 is
		// cached with 10 entries; inserting into absent page 3 makes a one-item page with 10
		// entries, and the loop below lifts both pages to 11.
		val initTotal = if (responses.size() != 0) responses.valueAt(0).totalEntries else 0
		val initPages = if (responses.size() != 0) responses.valueAt(0).totalPages else 0
		val response = responses.get(pageIndex)

		if (response == null) {
			responses.put(
				pageIndex, DataResponse(
					data = listOf(item),
					totalEntries = initTotal,
					totalPages = initPages + 1,
					pageSize = 1,
					currentPage = pageIndex,
					error = null
				)
			)
		} else {
			val data = response.data.toMutableList()
			// index must lie within 0..data.size, or add throws IndexOutOfBoundsException.
			data.add(index, item)
			responses.put(pageIndex, response.copy(data = data))
		}

		// Adjust total entries
		repeat(responses.size()) {
			val key = responses.keyAt(it)
			val r = responses.valueAt(it)
			responses.put(key, r.copy(totalEntries = r.totalEntries + 1))
		}

		sourceLiveData.value?.invalidate()
		emptyState.onNext(false)
	}

	fun reset() {
		// With the cache empty, the next source finds no first page and fetches it with loading
		// shown.
		responses.clear()
		sourceLiveData.value?.invalidate()
	}

	fun removeItems(predicate: (T) -> Boolean) {
		var removedItems = 0
		repeat(responses.size()) {
			val key = responses.keyAt(it)
			val response = responses.valueAt(it)

			// Remove items that match predicate
			val data = response.data.toMutableList()
			var removedFromPage = 0
			// Iterates a snapshot so removing from data does not disturb the loop; remove drops
			// the first equal element, so equal duplicates are each removed once per match.
			for (item in ArrayList(data)) {
				if (predicate(item)) {
					removedFromPage += if (data.remove(item)) 1 else 0
				}
			}
			removedItems += removedFromPage

			if (removedFromPage > 0) {
				responses.put(key, response.copy(data = data))
			}
		}

		if (removedItems > 0) {
			repeat(responses.size()) {
				val key = responses.keyAt(it)
				val response = responses.valueAt(it)
				// Every cached page takes the same deficit: with 25 entries and 3 items removed
				// across pages 1 and 2, both pages then report 22.
				responses.put(key, response.copy(totalEntries = response.totalEntries - removedItems))
			}

			// Empty means no cached pages or an empty first page.
			emptyState.onNext(responses.size() == 0 || responses[pageSize()].data.isEmpty())
			sourceLiveData.value?.invalidate()
		}
	}

	fun removeItem(predicate: (T) -> Boolean, item: Any?) {
		var removedItems = 0
		repeat(responses.size()) {
			val key = responses.keyAt(it)
			val response = responses.valueAt(it)

			// Replace items that match predicate
			val data = response.data.toMutableList()
			// The count returned by replaceWhere decides whether the copy is stored and whether
			// the source is invalidated; totalEntries is left as it is.
			val changedOnPage = replaceWhere(item, data, predicate)
			removedItems += changedOnPage

			if (changedOnPage > 0) {
				responses.put(key, response.copy(data = data))
			}
		}

		if (removedItems > 0) {
			sourceLiveData.value?.invalidate()
		}
	}

	abstract class PageSource<T>(val factory: PagedResponseFactory<T>) : PageKeyedDataSource<Int, T>() {
		val errorSource = BehaviorSubject.createDefault<Nullable<Throwable>>(Nullable(null))
		val loadingSource = BehaviorSubject.createDefault(false)
		val totalCount = BehaviorSubject.create<Int>()
		private val disposables = CompositeDisposable()

		abstract fun fetchInitial(startPosition: Int): Single<DataResponse<T>>
		abstract fun fetchRange(pageIndex: Int, loadSize: Int): Single<DataResponse<T>>

		override fun invalidate() {
			super.invalidate()
			// Disposing pending fetches keeps a stale source from writing into responses or
			// calling its callbacks.
			disposables.clear()
		}

		override fun loadInitial(loadInitialParams: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, T>) {
			errorSource.onNext(Nullable(null))
			// A cached first page is handed over at once, with no loading flag and nothing pushed
			// to totalCount, so itemCount from a rebuilt source stays silent until a fetch; on
			// failure the callback is not called.
			val initial = factory.responses[factory.pageSize()]
			if (initial == null) {
				loadingSource.onNext(true)
				disposables.bind(
					fetchInitial(loadInitialParams.requestedLoadSize)
						.doFinally { loadingSource.onNext(false) }
						.subscribeBy(
							onError = {
								errorSource.onNext(Nullable(it))
							}, onSuccess = {
								factory.responses.put(factory.pageSize(), it)
								totalCount.onNext(it.totalEntries)
								callback.onResult(it.data, it.currentPosition, it.totalEntries, it.prevPage, it.nextPage)
								factory.emptyState.onNext(factory.responses.size() == 0 || factory.responses[factory.pageSize()].data.isEmpty())
							}
						)
				)
			} else callback.onResult(initial.data, initial.currentPosition, initial.totalEntries, initial.prevPage, initial.nextPage)
		}

		/**
		 * Pages only load forward from the first page.
		 */
		override fun loadBefore(loadRangeParams: LoadParams<Int>, loadRangeCallback: LoadCallback<Int, T>) {}

		override fun loadAfter(loadRangeParams: LoadParams<Int>, loadRangeCallback: LoadCallback<Int, T>) {
			// The key is the page index; these loads never raise loadingSource.
			val initial = factory.responses[loadRangeParams.key]
			if (initial == null) {
				disposables.bind(
					fetchRange(loadRangeParams.key, loadRangeParams.requestedLoadSize)
						.subscribeBy(
							onError = {
								errorSource.onNext(Nullable(it))
							}, onSuccess = {
								factory.responses.put(loadRangeParams.key, it)
								loadRangeCallback.onResult(it.data, it.nextPage)
								factory.emptyState.onNext((0 until factory.responses.size()).all { i -> factory.responses.valueAt(i).data.isEmpty() })
							}
						)
				)
			} else {
				loadRangeCallback.onResult(initial.data, initial.nextPage)
			}
		}
	}

	/**
	 * The selectors give switchMap each source's subject, so the factory streams move to every
	 * newly created source.
	 */
	object CountOnLoadSelector : (PageSource<*>) -> Observable<Int> {
		override fun invoke(source: PageSource<*>): Observable<Int> = source.totalCount
	}

	object LoadingSelector : (PageSource<*>) -> Observable<Boolean> {
		override fun invoke(source: PageSource<*>): Observable<Boolean> = source.loadingSource
	}

	object ErrorSelector : (PageSource<*>) -> Observable<Nullable<Throwable>> {
		override fun invoke(source: PageSource<*>): Observable<Nullable<Throwable>> = source.errorSource
	}
}
