// Shortened members of OkHttp's OkHttpClient.Builder that app.di2 calls, handing on to the library's own members.
package app.di2

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/** connectTimeout */
fun OkHttpClient.Builder.b(timeout: Long, unit: TimeUnit): OkHttpClient.Builder = connectTimeout(timeout, unit)

/** readTimeout */
fun OkHttpClient.Builder.d(timeout: Long, unit: TimeUnit): OkHttpClient.Builder = readTimeout(timeout, unit)
