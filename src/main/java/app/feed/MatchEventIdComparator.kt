/*
 * Orders match events by ascending id; any other element type throws ClassCastException.
 */
package app.feed

import java.util.Comparator
import se.velrivik.pitch.model.entities.statssdk.MatchEvent

class MatchEventIdComparator<T> : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int =
        compareValues((o1 as MatchEvent).id, (o2 as MatchEvent).id)
}
