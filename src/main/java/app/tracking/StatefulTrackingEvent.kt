package app.tracking

/**
 * An event whose entries come from a state kept in the AnalyticsContext between trackings,
 * starting from [initialState].
 */
abstract class StatefulTrackingEvent<S : StatefulTrackingEvent.AnalyticsState>(
    name: String,
    private val makeInitialState: () -> S
) : TrackingEvent(name) {

    /** Marks the state classes of stateful events. */
    interface AnalyticsState

    @Suppress("UNCHECKED_CAST")
    fun getState(context: AnalyticsContext): S = context.stateOf(this) as S? ?: makeInitialState()

    /** The state before the first tracking. */
    fun initialState(): S = makeInitialState()

    /** The key this event's state is kept under in the analytics context: the event itself. */
    val key: StatefulTrackingEvent<S> get() = this

    fun setState(context: AnalyticsContext, state: S) {
        context.putState(this, state)
    }
}
