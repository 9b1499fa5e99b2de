package events

import app.tracking.AnalyticsContext
import app.tracking.events.AnalyticsProvider

/** A series was opened from the series list; [isNew] says whether it was marked new. */
class SeriesOpenedEvent(private val isNew: Boolean) : AnalyticsEvent("seriesOpened") {
    override fun getEvents(context: AnalyticsContext) = listOf(
        AnalyticsProvider("IsNew", false, isNew.toString()),
    )
}

/** A video of a series was opened to watch; [isNew] says whether it was marked new. */
class WatchEvent(private val isNew: Boolean) : AnalyticsEvent("videoWatched") {
    override fun getEvents(context: AnalyticsContext) = listOf(
        AnalyticsProvider("IsNew", false, isNew.toString()),
    )
}

/** A video of a series was liked. */
object Analytics : AnalyticsEvent("videoLiked")
