package app.ui.handlers

import android.os.Bundle
import androidx.navigation.NavDirections
import se.velrivik.pitch.juarez.R

/**
 * From the match to its score prediction (PredictScoreFragment, app.prediction.PredictionData):
 * both teams' badges (home first), shown beside the two scores, and the match.
 */
data class TeamBadgeLocation(
    val homeTeamBadgeUrl: String?,
    val awayTeamBadgeUrl: String?,
    val matchId: Long
) : NavDirections {
    override val actionId: Int get() = R.id.action_match_to_predictScore

    override val arguments: Bundle
        get() = app.prediction.PredictionData(matchId, homeTeamBadgeUrl, awayTeamBadgeUrl).toBundle()
}
