package cache

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.plugins.cache.HttpCache
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.utils.HttpResponseCancelled
import io.ktor.client.utils.HttpResponseReceiveFailed
import java.util.Locale

/**
 * Reports each request's [CacheState] to the listener it is configured with: sending and progress,
 * received, from the cache (with the time it stays fresh), forced from the cache, cancelled and failed.
 */
val CacheStatePlugin = createClientPlugin("CacheState", ::CacheStateConfig) {
    val sending = SendingHandler(this)
    val received = ReceivedHandler(this)
    onRequest { request, _ -> sending(request) }
    onResponse { response -> received(response) }
    client.monitor.subscribe(HttpCache.HttpResponseFromCache, CacheAgeHandler(this))
    client.monitor.subscribe(CacheMode.ResponseStorage.ResponseSlot, ForcedCacheHandler(this))
    client.monitor.subscribe(HttpResponseCancelled, CancelledHandler(this))
    client.monitor.subscribe(HttpResponseReceiveFailed, FailedHandler(this))
}

/**
 * The HTTP client of [ApiClient] (OkHttp): the app's headers on every request (the device's
 * language, [country], [osVersion] as the client version, development when [debug]), [appName] as
 * the user agent, timeouts, retries, the cache that [storage] asks for, and each request's state
 * reported to [networkListener].
 */
fun createHttpClient(
    storage: CacheMode,
    debug: Boolean,
    appName: String,
    country: String,
    osVersion: String,
    networkListener: (CacheState) -> Unit
): HttpClient = HttpClient(OkHttp) {
    defaultRequest(DefaultHeadersConfig(Locale.getDefault().language, country, osVersion, debug))
    install(UserAgent) { agent = "$appName (Android $osVersion)" }
    install(HttpTimeout, TimeoutInstaller)
    install(HttpRequestRetry, RetryInstaller)
    when (storage) {
        is CacheMode.FileCache -> install(HttpCache, StorageInstaller(storage))
        is CacheMode.ResponseStorage -> install(HttpCache, NoOpPluginInstaller)
        CacheMode.DisabledStorage -> Unit
    }
    install(CacheStatePlugin) { listener = networkListener }
}
