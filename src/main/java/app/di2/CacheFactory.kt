/*
 * Creates either the match DAO from the database or an OkHttp response cache, with the branch
 * picked by the id fixed at construction.
 */
package app.di2

import android.content.Context
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import okhttp3.Cache
import se.velrivik.pitch.db.ForzaDatabase

/** Provides a DAO for id 0 and the HTTP cache for any other id. */
class CacheFactory(
    private val module: Any,
    private val provider: Provider<*>,
    private val id: Int
) : Factory<Any> {

    override fun get(): Any {
        return when (id) {
            0 -> {
                val database = provider.get() as ForzaDatabase
                val matchDao = database.matchDao()
                Preconditions.checkNotNullFromProvides(matchDao)
                matchDao
            }
            else -> {
                val context = provider.get() as Context
                // External cache storage can be unavailable, so the internal cache directory is
                // the fallback.
                val dir = context.externalCacheDir ?: context.cacheDir
                // Maximum size in bytes: 104857600 is 100 × 1024 × 1024, or 100 MiB.
                Cache(dir, 104857600L)
            }
        }
    }

}
