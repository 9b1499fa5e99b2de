package bannerevents

import app.tracking.AnalyticsContext
import app.tracking.events.AnalyticsEvent
import app.tracking.events.AnalyticsProvider

/** The profile's banner taps. */
object BannerEvents {

    /** The banner of the profile screen was tapped. */
    val profileBannerClick: AnalyticsEvent = object : AnalyticsEvent("bannerClicked") {
        override fun getEvents(context: AnalyticsContext) = listOf(
            AnalyticsProvider("BannerId", false, "profile_banner"),
        )
    }
}
