package analytics

import app.tracking.AnalyticsContext

/** Events of the onboarding chat. */
object OnboardingAnalyticsEvents {

    /** An onboarding event, sent to the app's analytics context. */
    open class OnboardingEvent(name: String) : AnalyticsEvent(name) {
        /** Dropped while the app has no analytics context yet. */
        fun sendEvent(context: AnalyticsContext?) = track(context)
    }

    /** The user asked to log in from the onboarding chat. */
    val loginEntryPoint = OnboardingEvent("OnboardingLoginEntryPoint")
}
