/*
 * Stamps every outgoing request with charset, language, user-agent and client-version headers;
 * header replaces any value already set under the same name.
 */
package app.di2

import android.content.Context
import android.webkit.WebSettings
import okhttp3.Interceptor
import okhttp3.Response
import se.velrivik.pitch.utils.getAppLocale
import java.io.IOException
import java.nio.charset.Charset

class HeaderInterceptor(
    private val context: Context
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Read per request, so a locale change applies to the next call without rebuilding the
        // client.
        val locale = getAppLocale(context)
        val request = chain.request()
        val requestBuilder = request.newBuilder()
            .header(
                "Accept-Charset",
                Charset.defaultCharset().name()
            )
            .header(
                "Accept-Language",
                locale.toLanguageTag().replace('-', '_')
            )
            .header("User-Agent", WebSettings.getDefaultUserAgent(context))
            .header("X-Client-Version", "android/1.7.1620294")
        return chain.proceed(
            requestBuilder.build()
        )
    }
}
