package se.velrivik.pitch.model.entities.team.basketball

/** A basketball league table under its tournament's name. */
data class BasketballTable(
    val tournamentName: String,
    val entries: List<BasketballTableEntry>
) {
    /**
     * The few rows the overview shows: the club's row with its neighbours, or the top of the
     * table when the club has no row.
     */
    fun getTrimmedTable(): BasketballTable {
        if (entries.size <= TRIMMED_ROWS) return this
        val own = entries.indexOfFirst { it.favoriteTeam }.coerceAtLeast(0)
        val start = (own - TRIMMED_ROWS / 2).coerceIn(0, entries.size - TRIMMED_ROWS)
        return copy(entries = entries.subList(start, start + TRIMMED_ROWS))
    }

    private companion object {
        const val TRIMMED_ROWS = 5
    }
}
