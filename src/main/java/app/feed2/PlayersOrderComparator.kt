/*
 * Sorts Pair items by the declaration order of their first element, a PlayersOrder value, so
 * earlier-declared constants come first.
 */
package app.feed2

import se.velrivik.pitch.model.entities.request.PlayersOrder

class PlayersOrderComparator<T> : Comparator<T> {
    override fun compare(p1: T, p2: T): Int {
        return compareValues(((p1 as Pair<*, *>).first as PlayersOrder).ordinal,
                ((p2 as Pair<*, *>).first as PlayersOrder).ordinal)
    }
}
