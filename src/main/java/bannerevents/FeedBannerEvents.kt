package bannerevents

import app.tracking.AnalyticsContext
import app.tracking.events.AnalyticsEvent
import app.tracking.events.AnalyticsProvider

/** The first banner of the feed was tapped. */
object FirstBannerEvent : AnalyticsEvent("bannerClicked") {
    override fun getEvents(context: AnalyticsContext) = listOf(
        AnalyticsProvider("BannerId", false, "feed_first_banner"),
    )
}

/** The second banner of the feed was tapped. */
object SecondBannerEvent : AnalyticsEvent("bannerClicked") {
    override fun getEvents(context: AnalyticsContext) = listOf(
        AnalyticsProvider("BannerId", false, "feed_second_banner"),
    )
}

/** The third banner of the feed was tapped. */
object ThirdBannerEvent : AnalyticsEvent("bannerClicked") {
    override fun getEvents(context: AnalyticsContext) = listOf(
        AnalyticsProvider("BannerId", false, "feed_third_banner"),
    )
}
