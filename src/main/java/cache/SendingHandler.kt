/*
 * Registers upload and download progress callbacks on a request and reports an initial Sending
 * state.
 */
package cache

import cache.CacheState.Status.Received
import cache.CacheState.Status.Sending
import cache.CacheUtils.Emitter
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.onDownload
import io.ktor.client.plugins.onUpload
import io.ktor.client.request.HttpRequestBuilder

class SendingHandler(
    private val responses: ClientPluginBuilder<CacheStateConfig>
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(request: HttpRequestBuilder) {
        request.onUpload { bytesSentTotal, contentLength ->
            Emitter.send(responses, request.create(Sending, bytesSentTotal, contentLength))
        }
        // Download progress reports Received, the same status ReceivedHandler uses, with the byte
        // count so far and the content length.
        request.onDownload { bytesReceivedTotal, contentLength ->
            Emitter.send(responses, request.create(Received, bytesReceivedTotal, contentLength))
        }
        // Sent once at setup, before any byte is uploaded.
        Emitter.send(responses, request.create(Sending))
    }
}
