package app.di2

import dagger.internal.Factory
import okhttp3.Interceptor

/** Provides the interceptor of the shop's client: it rebuilds each request before passing it on. */
class RetryFactory(val module: ConfigModule) : Factory<Interceptor> {
    override fun get(): Interceptor = RequestRebuildInterceptor()
}
