package analytics

import app.tracking.events.AnalyticsEvent

/** The one-time code screen's resend. */
object ResendCodeTracking {
    /** The user asked for the code again. */
    val resendClicked = object : AnalyticsEvent("ResendCode") {}
}
