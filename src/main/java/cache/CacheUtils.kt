package cache

import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.request
import kotlin.time.Duration

object CacheUtils {
    /** Hands a state to the listener that the plugin was configured with. */
    object Emitter {
        fun send(plugin: ClientPluginBuilder<CacheStateConfig>, state: CacheState) {
            plugin.pluginConfig.listener(state)
        }
    }
}

/** The state of this response, with how long it stays fresh or why it failed. */
fun HttpResponse.create(status: CacheState.Status, cacheAge: Duration? = null, cause: Throwable? = null): CacheState =
    CacheState(status, request.url.toString(), cacheAge = cacheAge, cause = cause)

/** The state of this request, with the bytes moved so far out of contentLength. */
fun HttpRequestBuilder.create(status: CacheState.Status, bytes: Long? = null, contentLength: Long? = null): CacheState =
    CacheState(status, url.buildString(), bytes = bytes, contentLength = contentLength)
