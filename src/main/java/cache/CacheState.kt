package cache

import kotlin.time.Duration

/**
 * What became of one request: its [status], the address it went to, the bytes moved so far
 * against the content length, how long a cached answer stays fresh, and the failure's cause.
 */
data class CacheState(
    val status: Status,
    val url: String,
    val bytes: Long? = null,
    val contentLength: Long? = null,
    val cacheAge: Duration? = null,
    val cause: Throwable? = null
) {
    enum class Status {
        Sending,
        Received,
        FromCache,
        ForcedCache,
        Cancelled,
        Failed
    }
}
