package app.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import se.velrivik.pitch.juarez.R

/**
 * The way from a friend's score prediction to the match's own score predictor: the match screen
 * with the match ([matchId]) and team ([apiVariant]), under the argument keys the match screen
 * reads.
 */
data class ScorePredictorAction(
    val matchId: Long,
    val apiVariant: String?,
    val openComments: Boolean,
    val openLineup: Boolean,
    val positionDelta: Long,
    val lineupId: Long,
    val tab: String,
    val teamId: Long,
    val source: String?,
) : NavDirections {

    override val actionId: Int get() = R.id.match

    override val arguments: Bundle
        get() = Bundle().apply {
            putLong("matchId", matchId)
            putString("apiVariant", apiVariant)
            putBoolean("openComments", openComments)
            putBoolean("openLineup", openLineup)
            putLong("positionDelta", positionDelta)
            putLong("lineupId", lineupId)
            putString("tab", tab)
            putLong("teamId", teamId)
            putString("source", source)
        }
}
