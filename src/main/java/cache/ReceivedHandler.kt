/*
 * Reports a received response as Received, building the state from the response and passing it to
 * Emitter.send.
 */
package cache

import cache.CacheState.Status.Received
import cache.CacheUtils.Emitter
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.statement.HttpResponse

class ReceivedHandler(private val responses: ClientPluginBuilder<CacheStateConfig>) : (HttpResponse) -> Unit {
    override fun invoke(response: HttpResponse) {
        Emitter.send(responses, response.create(Received))
    }
}
