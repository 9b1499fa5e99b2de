/*
 * Supplies a function that reads a match's status.
 */
package se.velrivik.pitch.ui.fragment.team

import se.velrivik.pitch.model.entities.MatchStatus
import se.velrivik.pitch.model.entities.team.Match

internal object MatchStatusGetter2 : (Match) -> MatchStatus {

    override fun invoke(match: Match): MatchStatus = match.matchStatus
}
