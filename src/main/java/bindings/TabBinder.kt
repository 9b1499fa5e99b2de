package bindings

import app.storage.FeedStorage
import dagger.internal.Factory
import javax.inject.Provider
import se.velrivik.pitch.utils.GzipDecompressInterceptor

/** Switch 0 provides the main feed's storage; 1 the gzip-unpacking interceptor. */
class TabBinder(val dependency: Any, val switch: Int) : Factory<Any> {
    override fun get(): Any = when (switch) {
        0 -> FeedStorage()
        else -> GzipDecompressInterceptor()
    }
}
