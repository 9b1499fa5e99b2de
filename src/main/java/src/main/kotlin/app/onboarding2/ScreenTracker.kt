package app.onboarding2

import app.tracking.AnalyticsContext

/** Reports screens to the app's analytics context (dropped while the app has none yet). */
class ScreenTracker(private val context: AnalyticsContext?) {
    fun setScreen(screenName: String, className: String) {
        context?.trackScreen(screenName, className)
    }
}

/** The screen tracker of the app's analytics context, as the onboarding's phone input reaches it. */
val AnalyticsContext?.tracker: ScreenTracker get() = ScreenTracker(this)
