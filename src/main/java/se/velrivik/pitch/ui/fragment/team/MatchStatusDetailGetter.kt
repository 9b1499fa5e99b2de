/*
 * Supplies a function that reads a match's status detail.
 */
package se.velrivik.pitch.ui.fragment.team

import se.velrivik.pitch.model.entities.MatchStatus
import se.velrivik.pitch.model.entities.team.Match

object MatchStatusDetailGetter : (Match) -> MatchStatus.Detail {

    override fun invoke(match: Match): MatchStatus.Detail = match.statusDetail
}
