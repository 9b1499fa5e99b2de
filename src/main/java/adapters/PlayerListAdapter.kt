package adapters

import player.PlayerList
import se.velrivik.pitch.model.entities.response.JerseyPlayer

/**
 * The jersey players the fan can pick from for the shop's inscription: [players] is the list shown,
 * [select] hands the pick at a position (null past the end) to [onPlayerSelected].
 */
class PlayerListAdapter(private val onPlayerSelected: (JerseyPlayer?) -> Unit) {

    var players: PlayerList<JerseyPlayer> = PlayerList(emptyList())

    fun select(position: Int) = onPlayerSelected(players.getOrNull(position))
}
