/*
 * Leaves the HttpCache configuration untouched, so its defaults apply.
 */
package cache

import io.ktor.client.plugins.cache.HttpCache

object NoOpPluginInstaller : (HttpCache.Config) -> Unit {
    override fun invoke(config: HttpCache.Config) = Unit
}
