/*
 * Orders coaches by their number in ascending order using compareValues.
 */
package app.feed

import se.velrivik.pitch.model.entities.team.Coach

class CoachNumberComparator<T> : Comparator<Coach> {
    override fun compare(o1: Coach, o2: Coach): Int {
        return compareValues(o1.number, o2.number)
    }
}
