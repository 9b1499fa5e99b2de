package app.tracking

/**
 * An event whose entries come from a state kept in the AnalyticsContext between trackings,
 * starting from [initialState].
 */
abstract class StatefulTrackingEvent<S : StatefulTrackingEvent.AnalyticsState>(
    name: String,
    private val initialState: () -> S
) : TrackingEvent(name) {

    /** Marks the state classes of stateful events. */
    interface AnalyticsState

    @Suppress("UNCHECKED_CAST")
    fun getState(context: AnalyticsContext): S = context.stateOf(this) as S? ?: initialState()

    fun setState(context: AnalyticsContext, state: S) {
        context.putState(this, state)
    }
}
