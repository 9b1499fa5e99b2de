/*
 * Unzips response bodies whose Content-Encoding is exactly "gzip" inside the OkHttp chain, so
 * later consumers read plain bytes. Other responses, and gzip ones without a body, pass through
 * unchanged.
 */
package se.velrivik.pitch.utils

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealResponseBody
import okio.GzipSource
import okio.buffer

class GzipDecompressInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        val contentEncoding = originalResponse.headers["Content-Encoding"]
        if (contentEncoding != null && "gzip" == contentEncoding) {
            val originalBody = originalResponse.body
            if (originalBody != null) {
                // Length -1 marks the size as unknown, since the body is decompressed as it is
                // read.
                val responseBody = RealResponseBody(originalBody.contentType().toString(), -1L, GzipSource(originalBody.source()).buffer())
                // Both headers describe the compressed bytes, so they are removed for the new
                // body.
                val newHeaders = originalResponse.headers.newBuilder().removeAll("Content-Encoding").removeAll("Content-Length").build()
                return originalResponse.newBuilder().headers(newHeaders).body(responseBody).build()
            }
        }
        return originalResponse
    }
}
