/*
 * Reads a jersey player's number, giving null when the player is null.
 */
package app.shop

import se.velrivik.pitch.model.entities.response.JerseyPlayer

object JerseyPlayerNumberMapper : (JerseyPlayer?) -> Int? {

    override fun invoke(player: JerseyPlayer?): Int? {
        return player?.number
    }
}
