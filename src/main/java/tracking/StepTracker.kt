package tracking

import app.tracking.AnalyticsContext
import app.tracking.AnalyticsTracker
import app.tracking.StatefulTrackingEvent
import app.tracking.events.AnalyticsProvider
import app.tracking.events.StatefulAnalyticsEvent

/**
 * An onboarding step that is reported when it ends: its state gathers what the user did on the
 * step (the country of a phone number), and [setCompleted] reports it with its outcome.
 */
open class StepTracker(name: String) : StatefulAnalyticsEvent<StepTracker.State>(name, { State() }) {

    data class State(
        val countryCode: String? = null,
        val completed: Boolean = false
    ) : StatefulTrackingEvent.AnalyticsState

    override fun getEvents(state: State): List<AnalyticsTracker> = listOfNotNull(
        AnalyticsProvider("Success", false, if (state.completed) "Yes" else "No"),
        state.countryCode?.let { AnalyticsProvider("CountryCode", false, it) }
    )

    /** The step's state; the initial one while the app has no analytics context. */
    fun read(context: AnalyticsContext?): State = context?.let { getState(it) } ?: initialState()

    /** Reports the step as ended, completed or not. Dropped while the app has no analytics context. */
    fun setCompleted(context: AnalyticsContext?, completed: Boolean) {
        context ?: return
        setState(context, getState(context).copy(completed = completed))
        track(context)
    }

    /** setCompleted, as onboarding's chat reports a step's result. */
    fun track(context: AnalyticsContext?, completed: Boolean) = setCompleted(context, completed)
}
