/*
 * Orders volleyball players by ascending number using compareValues.
 */
package app.feed

import se.velrivik.pitch.model.entities.team.VolleyballPlayer

internal class VolleyballNumberComparator : Comparator<VolleyballPlayer> {
    override fun compare(o1: VolleyballPlayer, o2: VolleyballPlayer) = compareValues(o1.number, o2.number)
}
