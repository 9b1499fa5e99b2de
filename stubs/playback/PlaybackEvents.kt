// Stand-in for the analytics listener of Kaltura's ExoPlayer fork (AnalyticsListener; not served by the registry), under the name playback.PlaybackEvents: a listener whose events all default to doing nothing.
package playback

class PlaybackEvents private constructor() {
    interface Listener
}
