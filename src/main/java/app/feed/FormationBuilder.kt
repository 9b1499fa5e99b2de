/*
 * Builds a Starting11Formation from the lineup's arrangement name and fills each position holder
 * with the matching player from the given list.
 */
package app.feed

import se.velrivik.pitch.model.entities.response.Player
import se.velrivik.pitch.model.entities.starting11.Starting11Formation
import se.velrivik.pitch.model.entities.starting11.Starting11Lineup
import se.velrivik.pitch.model.entities.starting11.Starting11Player

internal class FormationBuilder(private val lineup: Starting11Lineup) : (List<Player>) -> Starting11Formation? {

    override fun invoke(players: List<Player>): Starting11Formation? {
        // Null when no formation matches the arrangement; otherwise apply returns the formation
        // even if some holders get no player.
        return Starting11Formation.fromLineupName(lineup.arrangement).apply {
            this?.playerHolders?.forEachIndexed { i, holder ->
                val validatedPlayer = try { lineup.validatedPlayers?.get(i) } catch (e: IndexOutOfBoundsException) { null }
                // Falls back to the raw lineup id at the same index, e.g. holder 3 uses
                // playerIds[3] when only three validated players exist.
                val playerId = validatedPlayer?.playerId ?: lineup.playerIds[i].toLong()
                val playerGuessed = validatedPlayer?.guessedCorrect
                val rawPlayer = players.firstOrNull { player -> player.id == playerId }

                // Holders whose id matches no loaded player are left untouched.
                if (rawPlayer != null) {
                    holder.player = Starting11Player.fromPlayer(rawPlayer, playerGuessed)
                }
            }
        }
    }
}
