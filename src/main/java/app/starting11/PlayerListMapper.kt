/*
 * Converts a list of Player objects into Starting11Player objects one by one, keeping list order
 * and size.
 */
package app.starting11

import se.velrivik.pitch.model.entities.response.Player
import se.velrivik.pitch.model.entities.starting11.Starting11Player

object PlayerListMapper : (List<Player>) -> List<Starting11Player> {

    override fun invoke(players: List<Player>): List<Starting11Player> {
        return players.map { Starting11Player.fromPlayer(it) }
    }
}
