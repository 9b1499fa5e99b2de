package app.events

import app.tracking.events.AnalyticsEvent

/** The share/options sheet of a video was opened. */
class AnalyticsEventShare : AnalyticsEvent("videoShare")
