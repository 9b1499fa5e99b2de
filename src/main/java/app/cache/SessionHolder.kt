package app.cache

/** What a cached entry is kept for (a cache key's adapter type); keys compare it by equals. */
interface SessionHolder
