// Shortened name of androidx.paging's live paged list (paging 2), whose constructor the library keeps private behind LivePagedListBuilder; h_2 builds it there.
package s4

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
