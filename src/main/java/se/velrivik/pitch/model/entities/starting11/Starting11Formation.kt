package se.velrivik.pitch.model.entities.starting11

/**
 * A formation the fan can pick, named as the backend names a lineup's arrangement ("4-4-2").
 * Its holders are the goalkeeper and one row per number of the name, defence first.
 * The formations are shared, so the holders keep their players until [cleanupFormations].
 */
class Starting11Formation(val name: String) {

    val displayName: String get() = name

    val playerHolders: List<Starting11PlayerHolder> =
        listOf(Starting11PlayerHolder(0, 0)) + name.split("-").map { it.trim().toInt() }
            .flatMapIndexed { row, count -> (0 until count).map { Starting11PlayerHolder(row + 1, it) } }

    companion object {
        /** The formation of that arrangement name; null when none has it. */
        fun fromLineupName(name: String?): Starting11Formation? = FORMATIONS.firstOrNull { it.name == name }

        /** Empties every holder of every formation. */
        fun cleanupFormations() {
            FORMATIONS.forEach { formation ->
                formation.playerHolders.forEach {
                    it.player = null
                    it.nextSelection = false
                }
            }
        }
    }
}

/** The formations of the game, in the order the picker lists them. */
val FORMATIONS: List<Starting11Formation> = listOf(
    "4-4-2", "4-3-3", "4-2-3-1", "4-5-1", "3-5-2", "3-4-3", "5-3-2", "5-4-1"
).map { Starting11Formation(it) }
