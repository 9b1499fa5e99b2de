package bindings

import app.storage.FeedStorage
import dagger.internal.Factory
import dao.FavoriteRepository
import javax.inject.Provider
import se.velrivik.pitch.utils.GzipDecompressInterceptor

/** Switch 0 provides the feed storage over the favourites DAO provider in dependency; 1 the gzip-unpacking interceptor. */
class TabBinder(val dependency: Any, val switch: Int) : Factory<Any> {
    override fun get(): Any = when (switch) {
        0 -> FeedStorage((dependency as Provider<*>).get() as FavoriteRepository)
        else -> GzipDecompressInterceptor()
    }
}
