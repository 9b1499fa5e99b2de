package se.velrivik.pitch.model.entities.team

/**
 * One team's row in a league table. [change] is the places gained (positive) or lost since the
 * last round; [trend] the latest results, newest last; [favoriteTeam] marks the app's own club.
 */
data class TableEntry(
    val position: Int = 0,
    val teamName: String? = null,
    val teamBadgeUrl: String? = null,
    val games: Int = 0,
    val wins: Int = 0,
    val draws: Int = 0,
    val losses: Int = 0,
    val goalsFor: Int = 0,
    val goalsAgainst: Int = 0,
    val goalDiff: Int = 0,
    val points: Int = 0,
    val change: Int = 0,
    val trend: List<String>? = null,
    val favoriteTeam: Boolean = false
)
