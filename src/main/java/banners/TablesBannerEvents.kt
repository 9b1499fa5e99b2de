package banners

import app.tracking.AnalyticsContext
import app.tracking.events.AnalyticsEvent
import app.tracking.events.AnalyticsProvider

/** The first banner of the team's tables was tapped. */
object TablesFirstBannerEvent : AnalyticsEvent("bannerClicked") {
    override fun getEvents(context: AnalyticsContext) = listOf(
        AnalyticsProvider("BannerId", false, "team_tables_first_banner"),
    )
}

/** The second banner of the team's tables was tapped. */
object TablesSecondBannerEvent : AnalyticsEvent("bannerClicked") {
    override fun getEvents(context: AnalyticsContext) = listOf(
        AnalyticsProvider("BannerId", false, "team_tables_second_banner"),
    )
}
