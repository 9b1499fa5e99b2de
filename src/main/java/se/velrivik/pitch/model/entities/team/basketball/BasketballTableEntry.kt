package se.velrivik.pitch.model.entities.team.basketball

/** One club's row in a basketball league table; [favoriteTeam] marks the app's own club. */
data class BasketballTableEntry(
    val rank: Int = 0,
    val contestantClubName: String? = null,
    val teamBadgeUrl: String? = null,
    val matchesPlayed: Int = 0,
    val points: Int = 0,
    val winPercentage: Double = 0.0,
    val favoriteTeam: Boolean = false
)
