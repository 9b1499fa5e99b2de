package app.di2

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/** An [Interceptor] that rebuilds each request before passing it on. */
class RequestRebuildInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Builds an unchanged copy of the request. URL, headers and body pass through as they
        // were.
        val newRequest = chain.request().newBuilder().build()
        return chain.proceed(newRequest)
    }
}
