package se.velrivik.pitch.model.entities.starting11

import se.velrivik.pitch.model.entities.response.Player

/**
 * A squad player as the starting-eleven game shows him: picked into the fan's lineup
 * ([selected]), and once the match is played, whether the fan guessed him right and what he did.
 */
data class Starting11Player(
    val id: Long = 0,
    val displayName: String? = null,
    val fullName: String? = null,
    val imageUrl: String? = null,
    val jerseyNumber: Int? = null,
    val guessed: Boolean? = null,
    val event: Starting11PlayerEvent? = null
) {
    var selected: Boolean = false
        private set

    fun selectPlayer() {
        selected = true
    }

    fun unselectPlayer() {
        selected = false
    }

    companion object {
        /** The game's view of a squad player; [guessed] is null until the lineup is validated. */
        fun fromPlayer(player: Player, guessed: Boolean? = null) = Starting11Player(
            id = player.id,
            displayName = player.name,
            fullName = player.fullName,
            imageUrl = player.photoThumbnailUrl,
            jerseyNumber = if (player.showNumber) player.lineupShirtNumber else null,
            guessed = guessed
        )
    }
}
