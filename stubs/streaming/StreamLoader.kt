// Stand-in for ExoPlayer's loader (upstream.Loader) under the name streaming.StreamLoader: its load callback, which the app's callbacks take; no member of it is called.
package streaming

class StreamLoader private constructor() {
    /** Told when a load ends. */
    interface Callback
}
