/*
 * Returns a new list of coaches sorted by number, leaving the input unchanged.
 */
package app.feed

import se.velrivik.pitch.model.entities.team.Coach

internal object SortedCoachList : (List<Coach>) -> List<Coach> {
    override fun invoke(coaches: List<Coach>): List<Coach> = coaches.sortedWith(CoachNumberComparator<Coach>())
}
