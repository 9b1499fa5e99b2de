package se.velrivik.pitch.model.entities.starting11.leaderboards

import android.content.Context
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.scorePredictor.ScorePredictorUserRank

/** The match feed's note of the fan's places in the starting-eleven and score predictor leaderboards. */
data class LeaderboardsComment(
    val starting11Rank: Starting11UserRank?,
    val scorePredictorRank: ScorePredictorUserRank?
) {
    /** The places the fan has, one line a leaderboard; null when the fan has none. */
    fun getDisplayText(context: Context): String? {
        val lines = ArrayList<String>()
        if (starting11Rank?.valid == true) {
            lines.add(context.getString(R.string.leaderboards_comment_starting11, starting11Rank.positionText()))
        }
        val predictorPosition = scorePredictorRank?.position
        if (scorePredictorRank?.valid == true && predictorPosition != null) {
            lines.add(context.getString(R.string.leaderboards_comment_score_predictor, predictorPosition.toString()))
        }
        return if (lines.isEmpty()) null else lines.joinToString("\n")
    }
}
