package analytics

/** The analytics events of writing comments. */
object CommentEvents {
    /** A comment was posted on a video of a series. */
    val seriesComment: AnalyticsEvent = SeriesCommentEvent
}

/** A comment was posted on a video of a series. */
object SeriesCommentEvent : AnalyticsEvent("seriesVideoCommented")
