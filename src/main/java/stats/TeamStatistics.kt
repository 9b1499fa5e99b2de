package stats

/** Both teams' statistics of a match, each list home first, then away. */
data class TeamStatistics(
    val possession: List<Int>? = null,
    val shotsOnTarget: List<Int>? = null,
    val shotsOffTarget: List<Int>? = null,
    val corners: List<Int>? = null
)
