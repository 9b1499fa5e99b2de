package se.velrivik.pitch.model.entities.scorePredictor

/**
 * A user's score prediction for a match, as the match feed's prediction card shows it: the
 * predicted goals of both teams, whether it was made and revealed, the points it earned
 * ([overallScore]) and how many others predicted the same result ([sameResultAs]).
 */
data class ScorePredictorPrediction(
    val matchId: Long = 0,
    val firstTeamScore: Int? = null,
    val secondTeamScore: Int? = null,
    val isAnswered: Boolean = false,
    val isRevealed: Boolean = false,
    val overallScore: Int? = null,
    val sameResultAs: Int? = null,
    val homeTeamBadgeUrl: String? = null,
    val awayTeamBadgeUrl: String? = null
) {
    val firstTeamLogo: String?
        get() = homeTeamBadgeUrl

    val secondTeamLogo: String?
        get() = awayTeamBadgeUrl

    /** The predicted goals as shown, "-" before a prediction is made. */
    val firstTeamScoreDisplay: String
        get() = firstTeamScore?.toString() ?: "-"

    val secondTeamScoreDisplay: String
        get() = secondTeamScore?.toString() ?: "-"
}
