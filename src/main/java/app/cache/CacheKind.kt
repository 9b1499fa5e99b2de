package app.cache

/** The kind of a cached entry (a cache key's kind); keys compare it by equals. */
interface CacheKind
