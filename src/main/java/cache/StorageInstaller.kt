/*
 * Plugs the file store into HttpCache; the mode must be FileCache, or the cast throws.
 */
package cache

import io.ktor.client.plugins.cache.HttpCache

class StorageInstaller(
    private val storage: CacheMode
) : (HttpCache.Config) -> Unit {
    override fun invoke(config: HttpCache.Config) {
        config.publicStorage((storage as CacheMode.FileCache).storage)
    }
}
