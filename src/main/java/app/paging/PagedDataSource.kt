package app.paging

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.state.ContentState
import app.state.DiscussState
import app.state.EmptyState
import se.velrivik.pitch.utils.Nullable
import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.utils.getClassTag

/** Where a paged source keeps the items of the pages it loads. */
interface PagedStorage<T> {
    fun save(items: List<T>)
}

/**
 * A list paged from local storage: when the stored items run out, the next page is loaded from the
 * backend and saved, which the storage's [dataSourceFactory] then pages out.
 */
abstract class PagedDataSource<T : Any>(private val storage: PagedStorage<T>) {

    /** The key of the first page. */
    abstract val pageSize: Int

    abstract val dataSourceFactory: DataSource.Factory<Int, T>

    abstract fun areItemsTheSame(oldItem: T?, newItem: T?): Boolean

    abstract fun loadInitial(page: Int): Single<DataResponse<T>>

    abstract fun loadRange(page: Int, loadSize: Int): Single<DataResponse<T>>

    private var nextPage: Int? = null
    private var running: Disposable? = null

    /** Whether a page is loading. */
    val loading: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /** The last load's error (empty once a load succeeds). */
    val error: BehaviorSubject<Nullable<Throwable>> = BehaviorSubject.createDefault(Nullable())

    /** Whether the first page came back without items. */
    val empty: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /** The load as a content state: loading, failed with a retry, or the content. */
    val state: Observable<ContentState> = Observable.combineLatest(loading, error) { isLoading, failure ->
        when {
            isLoading -> EmptyState.loading
            failure.value != null -> DiscussState(failure.value) { reload(false) }
            else -> EmptyState
        }
    }

    private fun load(request: Single<DataResponse<T>>, first: Boolean = false) {
        if (running?.isDisposed == false) return
        loading.onNext(true)
        running = request.subscribe({ response ->
            nextPage = response.nextPage
            if (first) empty.onNext(response.data.isEmpty())
            error.onNext(Nullable())
            loading.onNext(false)
            storage.save(response.data)
        }, {
            error.onNext(Nullable(it))
            loading.onNext(false)
            getClassTag().logger.logError("Could not load a page", it)
        })
    }

    /** Loads the first page again, dropping a load that is still running ([showLoading] is kept for the callers' flag). */
    fun reload(showLoading: Boolean) {
        running?.dispose()
        nextPage = null
        load(loadInitial(pageSize), true)
    }

    private val boundaryCallback = object : PagedList.BoundaryCallback<T>() {
        override fun onZeroItemsLoaded() = load(loadInitial(pageSize), true)

        override fun onItemAtEndLoaded(itemAtEnd: T) {
            nextPage?.let { load(loadRange(it, PAGE_SIZE)) }
        }
    }

    /** The paged list, which loads the first page when nothing is stored. */
    fun createLiveData(): LiveData<PagedList<T>> =
        LivePagedListBuilder(dataSourceFactory, PAGE_SIZE).setBoundaryCallback(boundaryCallback).build()

    companion object {
        const val PAGE_SIZE = 10
    }
}
