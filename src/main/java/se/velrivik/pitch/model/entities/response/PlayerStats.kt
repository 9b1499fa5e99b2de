/*
 * Holds one player's statistics for one tournament, as the backend returns them. The data is the
 * tournament's id and an optional set of entries, and entries is null when no figures were sent.
 * Each figure has a default in the constructor: 0 for counts and 0f for rates. A missing figure
 * therefore reads as zero, not null.
 */
package se.velrivik.pitch.model.entities.response

/**
 * A player's statistics in one [tournament]: the counts and rates the player's stats cards show
 * ([Entries]); the player screen picks one by its tournament's id.
 */
data class PlayerStats(
    val tournament: Tournament,
    val entries: Entries? = null
) {

    /**
     * Only the tournament's id is kept. It defaults to 0 when the id is absent.
     */
    data class Tournament(
        val id: Int = 0
    )

    /**
     * Whole counts are Int. Per-match figures, rates and accuracies are Float, since they can be
     * fractional.
     */
    data class Entries(
        val appearances: Int = 0,
        val starts: Int = 0,
        val minutesPlayed: Int = 0,
        val goals: Int = 0,
        val assists: Int = 0,
        val yellowCards: Int = 0,
        val redCards: Int = 0,
        val cardsPerMatch: Float = 0f,
        val goalsPerMatch: Float = 0f,
        val goalsFromOutsideBox: Int = 0,
        val leftFootGoals: Int = 0,
        val rightFootGoals: Int = 0,
        val headedGoals: Int = 0,
        val shots: Int = 0,
        val shotAccuracy: Float = 0f,
        val penaltySuccessRate: Float = 0f,
        val woodworkHitCount: Int = 0,
        val offsidesPerMatch: Float = 0f,
        val oppositionBoxTouches: Int = 0,
        val passes: Int = 0,
        val passAccuracy: Float = 0f,
        val shortPassAccuracy: Float = 0f,
        val longPassAccuracy: Float = 0f,
        val ownHalfPassAccuracy: Float = 0f,
        val oppositionHalfPassAccuracy: Float = 0f,
        val clearances: Int = 0,
        val interceptions: Int = 0,
        val tacklesPerMatch: Float = 0f,
        val tackleSuccessRate: Float = 0f,
        val groundDuelSuccessRate: Float = 0f,
        val aerialDuelSuccessRate: Float = 0f,
        val foulsConceded: Int = 0,
        val lastManTackle: Int = 0,
        val punches: Int = 0,
        val penaltiesSaved: Float = 0f,
        val savesFromInsideBox: Int = 0,
        val savesFromOutsideBox: Int = 0,
        val savesPerMatch: Float = 0f,
        val shotSaveRate: Float = 0f,
        val cleanSheets: Int = 0,
        val goalsConcededInsideBox: Int = 0,
        val goalsConcededOutsideBox: Int = 0,
        val goalsConcededPerMatch: Float = 0f
    )
}
