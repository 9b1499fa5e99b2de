package cache

/** The configuration of the plugin that reports each request's [CacheState] to [listener]. */
class CacheStateConfig {
    var listener: (CacheState) -> Unit = NoOpStateListener
}
