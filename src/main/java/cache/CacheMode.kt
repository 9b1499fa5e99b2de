/*
 * Chooses how responses are cached: an event slot carrying a response with a Duration, a
 * file-backed store, or no caching.
 */
package cache

import cache.CacheStorage
import cache.FileStorage
import io.ktor.client.statement.HttpResponse
import io.ktor.events.EventDefinition
import kotlinx.coroutines.Dispatchers
import okio.Path
import kotlin.time.Duration

sealed class CacheMode {

    class ResponseStorage : CacheMode() {

        companion object ResponseSlot : EventDefinition<Pair<HttpResponse, Duration>>()
    }

    class FileCache(path: Path) : CacheMode() {
        /**
         * File access runs on Dispatchers.IO.
         */
        val storage: CacheStorage = FileStorage(path.toFile(), Dispatchers.IO)
    }

    object DisabledStorage : CacheMode()
}
