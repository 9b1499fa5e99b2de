/*
 * Limits connecting to 5 seconds and a whole request to 20 seconds.
 */
package cache

import io.ktor.client.plugins.HttpTimeout

internal object TimeoutInstaller : (HttpTimeout.HttpTimeoutCapabilityConfiguration) -> Unit {
    override fun invoke(config: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
        config.connectTimeoutMillis = 5_000
        config.requestTimeoutMillis = 20_000
    }
}
