package stats

/** The match's details as the stats feed gives them: venue, referee and attendance. */
data class MatchInfo(
    val venue: String? = null,
    val referee: String? = null,
    val attendance: Int? = null
)
