package app.login

import app.tracking.AnalyticsContext
import app.tracking.StatefulTrackingEvent

/**
 * Keeps [state] as the state of [event] in the analytics context as sign-in reaches it
 * (androidx.activity.u_2.f): dropped while the app has no context.
 */
fun <S : StatefulTrackingEvent.AnalyticsState> AnalyticsContext?.update(event: StatefulTrackingEvent<S>, state: S) {
    this?.let { event.setState(it, state) }
}
