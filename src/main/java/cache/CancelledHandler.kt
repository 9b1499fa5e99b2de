/*
 * Reports a response as Cancelled by building a state from it and passing that to Emitter.send
 * with the plugin builder.
 */
package cache

import cache.CacheState.Status.Cancelled
import cache.CacheUtils.Emitter
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.statement.HttpResponse

class CancelledHandler(private val responses: ClientPluginBuilder<CacheStateConfig>) : (HttpResponse) -> Unit {
    override fun invoke(response: HttpResponse) {
        Emitter.send(responses, response.create(Cancelled))
    }
}
