// Stand-in for ExoPlayer's loader (upstream.Loader) under the name streaming.StreamLoader: its load callback, which the app's callbacks take. The served Loader.Callback is not joined: its implementer overrides none of its calls, so the callback declares no member here.
package streaming

class StreamLoader private constructor() {
    /** Told when a load ends. */
    interface Callback
}
