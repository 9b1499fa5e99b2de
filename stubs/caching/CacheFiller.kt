// Stand-in for ExoPlayer's cache writer (CacheWriter) under the name caching.CacheFiller: its progress listener, which the app's callbacks take; no member of it is called.
package caching

class CacheFiller private constructor() {
    /** Told of the cache writer's progress. */
    interface ProgressListener
}
