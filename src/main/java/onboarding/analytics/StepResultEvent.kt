package onboarding.analytics

import app.tracking.AnalyticsContext
import app.tracking.AnalyticsTracker
import app.tracking.TrackingEvent.EventConfig
import app.tracking.events.AnalyticsEvent
import app.tracking.events.AnalyticsProvider

/** Whether an onboarding step ([name]) was completed. */
class StepResultEvent(name: String, private val success: Boolean) : AnalyticsEvent(name) {

    private val eventConfig = EventConfig(true, 7)

    override fun getEvents(context: AnalyticsContext): List<AnalyticsTracker> = listOf(
        AnalyticsProvider("Success", false, if (success) "Yes" else "No")
    )

    override fun getConfiguration() = eventConfig

    /** The result of the step [name], tracked with its outcome. */
    class Result(private val name: String) {
        fun track(context: AnalyticsContext?, success: Boolean) = StepResultEvent(name, success).track(context)
    }
}

