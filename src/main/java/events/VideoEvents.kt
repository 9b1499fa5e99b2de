package events

/** The analytics events of the video screens. */
object VideoEvents {
    /** A video of a series was liked ([Analytics], "videoLiked"). */
    @JvmField
    val likeSeriesVideo: AnalyticsEvent = Analytics
}
