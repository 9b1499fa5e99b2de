package seriesevents

import app.tracking.AnalyticsContext
import app.tracking.events.AnalyticsEvent
import app.tracking.events.AnalyticsProvider

/** A feed item of a series was liked from the feed. */
object FeedSeriesEvent : AnalyticsEvent("feedSeriesItemLiked")

/** A series of the feed's series row was opened; [isNew] says whether it was marked new. */
class SeriesClickEvent(private val isNew: Boolean) : AnalyticsEvent("seriesClicked") {
    override fun getEvents(context: AnalyticsContext) = listOf(
        AnalyticsProvider("IsNew", false, isNew.toString()),
    )
}

/** The list of all series was opened from the feed. */
object SeriesListEvent : AnalyticsEvent("seriesListOpened")
