package onboarding.analytics

import app.tracking.AnalyticsContext
import app.tracking.StatefulTrackingEvent

/** The favourite player selection of onboarding, whose state gathers what the user did on the step. */
object FavouritePlayerTracker : FavouritePlayerSelectEvent()

// The state of a stateful event in the analytics context as onboarding reaches it
// (androidx.activity.u_2.f): null until the app has set it.

/** The state kept under [key], or null when none is kept yet. */
fun AnalyticsContext?.getState(key: StatefulTrackingEvent<*>): StatefulTrackingEvent.AnalyticsState? = this?.stateOf(key)

/** Keeps [state] as the state of [event]. */
fun <S : StatefulTrackingEvent.AnalyticsState> AnalyticsContext?.setState(event: StatefulTrackingEvent<S>, state: S) {
    this?.let { event.setState(it, state) }
}
