// Ktor's HTTP cache storage (io.ktor.client.plugins.cache.storage) under the names package cache imports: CacheStorage and FileStorage.
package cache

import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

typealias CacheStorage = io.ktor.client.plugins.cache.storage.CacheStorage

fun FileStorage(directory: File, dispatcher: CoroutineDispatcher = Dispatchers.IO): CacheStorage =
    io.ktor.client.plugins.cache.storage.FileStorage(directory, dispatcher)
