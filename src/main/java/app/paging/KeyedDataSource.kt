package app.paging

import io.reactivex.Single

/**
 * A list loaded by key (a team's api variant): fetched from the backend ([loadRemote]) and kept in
 * the key's [localCache], whose items answer when the backend fails. Keys without a cache only load
 * remotely.
 */
abstract class KeyedDataSource<T>(private val key: String) {

    fun key(): String = key

    abstract fun loadRemote(): Single<List<T>>

    abstract fun localCache(): PagedCache<T>?

    /** The remote list, kept in the cache; on failure the cached items when there are any. */
    fun load(): Single<List<T>> = loadRemote()
        .doOnSuccess { localCache()?.save(it) }
        .onErrorResumeNext { error: Throwable ->
            val cached = localCache()?.items().orEmpty()
            if (cached.isNotEmpty()) Single.just(cached) else Single.error(error)
        }
}
