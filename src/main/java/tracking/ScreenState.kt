package tracking

import app.tracking.StatefulTrackingEvent

/** The state of a tracked screen: when it was opened and whether it has been stopped since. */
sealed class ScreenState : StatefulTrackingEvent.AnalyticsState {
    data class Tracking(val startedAt: Long = System.currentTimeMillis(), val isStopped: Boolean = false) : ScreenState()
}
