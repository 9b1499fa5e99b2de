/*
 * Reports a response with a Duration as ForcedCache; the Pair matches the payload type of
 * ResponseSlot in CacheMode.
 */
package cache

import cache.CacheState.Status.ForcedCache
import cache.CacheUtils.Emitter
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.statement.HttpResponse
import kotlin.time.Duration

class ForcedCacheHandler(private val responses: ClientPluginBuilder<CacheStateConfig>) : (Pair<HttpResponse, Duration>) -> Unit {
    override fun invoke(pair: Pair<HttpResponse, Duration>) {
        val (response, duration) = pair
        Emitter.send(responses, response.create(ForcedCache, duration))
    }
}
