package app.paging

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.reactivex.Single
import io.reactivex.disposables.Disposable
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
    private var loading: Disposable? = null

    private fun load(request: Single<DataResponse<T>>) {
        if (loading?.isDisposed == false) return
        loading = request.subscribe({ response ->
            nextPage = response.nextPage
            storage.save(response.data)
        }, { getClassTag().logger.logError("Could not load a page", it) })
    }

    private val boundaryCallback = object : PagedList.BoundaryCallback<T>() {
        override fun onZeroItemsLoaded() = load(loadInitial(pageSize))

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
