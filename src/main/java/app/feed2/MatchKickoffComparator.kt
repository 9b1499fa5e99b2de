/*
 * Orders items by kickoffAt ascending; each item must be a Match.
 */
package app.feed2

import se.velrivik.pitch.model.entities.team.Match

class MatchKickoffComparator<T> : Comparator<T> {
    override fun compare(p1: T, p2: T): Int {
        return compareValues((p1 as Match).kickoffAt, (p2 as Match).kickoffAt)
    }
}
