package app.cache.key

/** Base of the cache's keys: a key is compared by its value, so each key class gives its own equals and hashCode. */
abstract class BaseCacheKey {
    abstract override fun equals(other: Any?): Boolean
    abstract override fun hashCode(): Int
}
