package app.tracking.events

/** The video's options sheet (quality, sharing) was opened from the video screen. */
class AnalyticsEventShare : AnalyticsEvent("videoOptionsOpened")
