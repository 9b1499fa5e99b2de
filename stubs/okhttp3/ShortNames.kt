// Join: shortened members of OkHttp's OkHttpClient.Builder (okhttp3): b is connectTimeout, d is writeTimeout.
package okhttp3

import java.util.concurrent.TimeUnit

fun OkHttpClient.Builder.b(timeout: Long, unit: TimeUnit): OkHttpClient.Builder = connectTimeout(timeout, unit)

fun OkHttpClient.Builder.d(timeout: Long, unit: TimeUnit): OkHttpClient.Builder = writeTimeout(timeout, unit)
