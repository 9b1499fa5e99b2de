package d40

import app.tracking.events.AnalyticsEvent

/** A video started playing. */
object VideoPlaybackStartedEvent : AnalyticsEvent("videoPlaybackStarted")
