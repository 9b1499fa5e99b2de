/*
 * Dagger factory that assembles an OkHttpClient from an AccountAuthenticator, a set of
 * interceptors and a response cache, each fetched once per get(). Every call builds a separate
 * client.
 */
package app.di2

import auth.AccountAuthenticator
import com.facebook.stetho.okhttp3.StethoInterceptor
import dagger.internal.Factory
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import se.velrivik.pitch.utils.Environment

class OkHttpClientProvider(
    val module: ConfigModule,
    val authenticatorProvider: Provider<AccountAuthenticator>,
    val interceptorsProvider: Provider<Set<Interceptor>>,
    val cacheProvider: Provider<Cache>
) : Factory<OkHttpClient> {
    override fun get(): OkHttpClient {
        val authenticator = authenticatorProvider.get()
        val interceptors = interceptorsProvider.get()
        val cache = cacheProvider.get()

        val builder = OkHttpClient.Builder()
        // OkHttp consults the authenticator when a response demands credentials, as a 401 does.
        builder.authenticator(authenticator)
        builder.b(10, TimeUnit.SECONDS)
        builder.d(10, TimeUnit.SECONDS)
        // The injected interceptors run in the set's iteration order, and all of them run before
        // the logging interceptor added next.
        interceptors.forEach { builder.addInterceptor(it) }
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.NONE
        builder.addInterceptor(logging)
        // A network interceptor sees the request as it goes over the wire, after application
        // interceptors and the cache have acted, so Stetho never sees responses that are served
        // from the cache.
        if (Environment.isDebug()) {
            builder.addNetworkInterceptor(StethoInterceptor())
        }
        builder.cache(cache)
        return builder.build()
    }
}
