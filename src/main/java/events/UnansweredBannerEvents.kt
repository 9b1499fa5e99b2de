package events

import app.tracking.AnalyticsContext
import app.tracking.events.AnalyticsProvider

/** The first banner of the unanswered social page was tapped. */
object UnansweredFirstBannerEvent : AnalyticsEvent("bannerClicked") {
    override fun getEvents(context: AnalyticsContext) = listOf(
        AnalyticsProvider("BannerId", false, "social_unanswered_first_banner"),
    )
}

/** The second banner of the unanswered social page was tapped. */
object UnansweredSecondBannerEvent : AnalyticsEvent("bannerClicked") {
    override fun getEvents(context: AnalyticsContext) = listOf(
        AnalyticsProvider("BannerId", false, "social_unanswered_second_banner"),
    )
}
