// Shortened names of androidx.paging (paging 2): k_2 is PagedList, handing on to the library.
package s4

typealias k_2<T> = androidx.paging.PagedList<T>

/**
 * The live paged list LivePagedListBuilder builds (fetch executor, initial key, data source factory,
 * config, notify executor, boundary callback); b is its LiveData.
 */
class h_2<K : Any, V : Any>(
    fetchExecutor: java.util.concurrent.Executor,
    initialKey: K?,
    factory: androidx.paging.DataSource.Factory<K, V>,
    config: androidx.paging.PagedList.Config,
    @Suppress("UNUSED_PARAMETER") notifyExecutor: java.util.concurrent.Executor,
    boundaryCallback: androidx.paging.PagedList.BoundaryCallback<V>?
) {
    @JvmField
    val b: androidx.lifecycle.LiveData<androidx.paging.PagedList<V>> =
        androidx.paging.LivePagedListBuilder(factory, config)
            .setInitialLoadKey(initialKey)
            .setBoundaryCallback(boundaryCallback)
            .setFetchExecutor(fetchExecutor)
            .build()
}
