package analytics

import app.tracking.AnalyticsDestination
import app.tracking.AnalyticsTracker
import app.tracking.events.AnalyticsProvider

/** A sign-in failed: the error and, for an error of the backend, its status code. */
class LoginFailedEvent(private val error: Throwable, private val code: Int?) : AnalyticsEvent("LoginFailed") {
    override fun params(destination: AnalyticsDestination): List<AnalyticsTracker> = listOfNotNull(
        AnalyticsProvider("Error", false, error.javaClass.simpleName),
        code?.let { AnalyticsProvider("Code", false, it.toString()) }
    )
}
