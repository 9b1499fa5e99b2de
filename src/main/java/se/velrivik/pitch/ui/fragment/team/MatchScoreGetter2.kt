/*
 * Supplies a function that returns a match's score object unchanged.
 */
package se.velrivik.pitch.ui.fragment.team

import se.velrivik.pitch.model.entities.team.Match
import se.velrivik.pitch.model.entities.team.Score

internal object MatchScoreGetter2 : (Match) -> Score {

    override fun invoke(match: Match): Score = match.score
}
