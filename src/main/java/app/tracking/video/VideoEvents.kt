package app.tracking.video

import app.tracking.events.AnalyticsEvent

/** The analytics events of the video screens, as the video details binding names them. */
object VideoEvents {
    /** A video of a series was liked ([events.Analytics], "videoLiked"). */
    @JvmField
    val seriesVideoLiked: AnalyticsEvent = events.Analytics
}
