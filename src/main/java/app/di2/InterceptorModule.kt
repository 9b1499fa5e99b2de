package app.di2

import dagger.internal.Factory
import okhttp3.Interceptor
import se.velrivik.pitch.utils.GzipDecompressInterceptor

/** Provides the interceptor that unpacks gzip-encoded responses. */
class InterceptorModule(val module: ConfigModule) : Factory<Interceptor> {
    override fun get(): Interceptor = GzipDecompressInterceptor()
}
