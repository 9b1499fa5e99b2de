// Stand-in for ExoPlayer's cache writer (CacheWriter) under the name caching.CacheFiller: its progress listener, which the app's callbacks take. The served CacheWriter.ProgressListener is not joined: its implementer names the progress call updateProgress without `override`, so the listener declares no member here.
package caching

class CacheFiller private constructor() {
    /** Told of the cache writer's progress. */
    interface ProgressListener
}
