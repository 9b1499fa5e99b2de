package d40

import app.tracking.AnalyticsContext
import app.tracking.events.AnalyticsEvent
import app.tracking.events.AnalyticsProvider

/** The analytics events of the match screen. */
object MatchAnalytics {
    /** The banner at the top of the match screen was tapped. */
    val topBannerClick: AnalyticsEvent = object : AnalyticsEvent("bannerClicked") {
        override fun getEvents(context: AnalyticsContext) = listOf(
            AnalyticsProvider("BannerId", false, "match_top_banner"),
        )
    }
}
