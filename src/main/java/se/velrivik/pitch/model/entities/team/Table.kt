package se.velrivik.pitch.model.entities.team

/** A league table: its rows, under the name the table picker shows. */
data class Table(
    val id: Long = 0,
    val displayName: String? = null,
    val entries: List<TableEntry> = emptyList()
) {
    /**
     * The few rows the home screen shows: the club's row with its neighbours, or the top of the
     * table when the club has no row.
     */
    val trimmedTable: Table
        get() {
            if (entries.size <= TRIMMED_ROWS) return this
            val own = entries.indexOfFirst { it.favoriteTeam }.coerceAtLeast(0)
            val start = (own - TRIMMED_ROWS / 2).coerceIn(0, entries.size - TRIMMED_ROWS)
            return copy(entries = entries.subList(start, start + TRIMMED_ROWS))
        }

    private companion object {
        const val TRIMMED_ROWS = 5
    }
}
