package app.events

import app.tracking.AnalyticsContext
import app.tracking.events.AnalyticsEvent
import app.tracking.events.AnalyticsProvider

/** The match pages' tracked banner taps. */
object BannerEvents {

    /** The banner of the match's club feed was tapped. */
    val matchFeedBannerClicked: AnalyticsEvent = object : AnalyticsEvent("bannerClicked") {
        override fun getEvents(context: AnalyticsContext) = listOf(
            AnalyticsProvider("BannerId", false, "match_feed_banner"),
        )
    }
}
