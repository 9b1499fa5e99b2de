/*
 * Base for a stateful event recording how a favourite player was chosen. State starts with no
 * typed filter and no selection; getEvents maps whatever state it receives to a select-type
 * tracker plus, once a name is set, a FavPlayer tracker. Subclasses cannot change this mapping,
 * since getEvents is final.
 */
package onboarding.analytics

import app.tracking.AnalyticsTracker
import app.tracking.StatefulTrackingEvent.AnalyticsState
import app.tracking.events.AnalyticsProvider
import app.tracking.events.StatefulAnalyticsEvent

abstract class FavouritePlayerSelectEvent :
    StatefulAnalyticsEvent<FavouritePlayerSelectEvent.State>("FavouritePlayerSelect", { State(false, null) }) {

    data class State(
        val hasTypedFilter: Boolean,
        val selectedPlayerName: String?
    ) : AnalyticsState

    enum class SelectType(value: String) : AnalyticsTracker by AnalyticsProvider(
        "SelectType",
        false,
        value
    ) {
        TYPING("typing"),
        FROM_LIST("fromList")
    }

    class FavouritePlayerEvent(selectedPlayerName: String) :
        AnalyticsProvider("FavPlayer", true, selectedPlayerName)

    // listOfNotNull drops the player entry while no name is selected, leaving only the select
    // type.
    final override fun getEvents(state: State): List<AnalyticsTracker> {
        return listOfNotNull(
            if (state.hasTypedFilter) SelectType.TYPING else SelectType.FROM_LIST,
            state.selectedPlayerName?.let { FavouritePlayerEvent(it) },
        )
    }
}
