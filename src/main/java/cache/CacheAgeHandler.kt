package cache

import cache.CacheState.Status.FromCache
import cache.CacheUtils.Emitter
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.cacheControl
import io.ktor.util.date.plus
import io.ktor.util.date.truncateToSeconds
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class CacheAgeHandler(private val responses: ClientPluginBuilder<CacheStateConfig>) : (HttpResponse) -> Unit {
    override fun invoke(response: HttpResponse) {
        Emitter.send(responses, response.create(FromCache, parse(response)))
    }

    /**
     * Time left until the cached response expires, from its max-age and its request time
     */
    private fun parse(response: HttpResponse): Duration {
        // Reads the max-age Cache-Control directive as name=seconds, so max-age=60 gives 60
        // seconds; a missing max-age counts as zero.
        val maxAge = response.cacheControl().firstOrNull { it.value.startsWith("max-age=") }
            ?.value?.substringAfter("=")?.toLong()?.seconds ?: Duration.ZERO
        // Milliseconds are dropped from the expiry time.
        val expires = (response.requestTime + maxAge).truncateToSeconds()
        // Negative once expired: requested at T with max-age 60, checked at T+90s gives -30s.
        return Instant.fromEpochMilliseconds(expires.timestamp) - Clock.System.now()
    }
}
