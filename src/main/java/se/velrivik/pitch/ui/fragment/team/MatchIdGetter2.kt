/*
 * Supplies a function that reads a match's id.
 */
package se.velrivik.pitch.ui.fragment.team

import se.velrivik.pitch.model.entities.team.Match

internal object MatchIdGetter2 : (Match) -> Long {

    override fun invoke(match: Match): Long = match.id
}
