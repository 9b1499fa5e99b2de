package events

import app.tracking.AnalyticsContext
import app.tracking.events.AnalyticsProvider

/** The quiz screens' and the series list's tracked taps. */
object TrackingEvents {

    /** The banner of the quiz's rules screen was tapped. */
    val quizExplanationBannerClick: AnalyticsEvent = object : AnalyticsEvent("bannerClicked") {
        override fun getEvents(context: AnalyticsContext) = listOf(
            AnalyticsProvider("BannerId", false, "quiz_explanation_baner"),
        )
    }

    /** The back button of the series list was tapped. */
    val backButton: AnalyticsEvent = object : AnalyticsEvent("backButtonClicked") {
        override fun getEvents(context: AnalyticsContext) = listOf(
            AnalyticsProvider("Screen", false, "series_list"),
        )
    }

    /** The premium offer was closed without buying (its title tapped). */
    val cancelEvent: AnalyticsEvent = object : AnalyticsEvent("premiumCancelled") {
        override fun getEvents(context: AnalyticsContext) = listOf(
            AnalyticsProvider("Screen", false, "premium"),
        )
    }
}
