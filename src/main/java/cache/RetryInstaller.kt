/*
 * Retries on exceptions and 5xx responses up to three times, waiting exponentially longer between
 * attempts.
 */
package cache

import io.ktor.client.plugins.HttpRequestRetry

internal object RetryInstaller : (HttpRequestRetry.Configuration) -> Unit {
    override fun invoke(config: HttpRequestRetry.Configuration) {
        config.retryOnExceptionOrServerErrors(maxRetries = 3)
        config.exponentialDelay()
    }
}
