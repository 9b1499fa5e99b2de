package events

import app.tracking.AnalyticsContext
import app.tracking.events.AnalyticsProvider

/** The quiz screens' tracked taps. */
object TrackingEvents {

    /** The banner of the quiz's rules screen was tapped. */
    val quizExplanationBannerClick: AnalyticsEvent = object : AnalyticsEvent("bannerClicked") {
        override fun getEvents(context: AnalyticsContext) = listOf(
            AnalyticsProvider("BannerId", false, "quiz_explanation_baner"),
        )
    }
}
