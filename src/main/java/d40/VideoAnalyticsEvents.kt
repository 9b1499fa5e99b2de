package d40

import app.tracking.events.AnalyticsEvent

/** The video player's analytics events, as the StreamAMG video screen sends them. */
object VideoAnalyticsEvents {
    /** A video started playing. */
    val videoStarted: AnalyticsEvent = VideoPlaybackStartedEvent
}
