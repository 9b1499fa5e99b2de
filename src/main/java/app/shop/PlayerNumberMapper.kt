/*
 * Turns a player's number into text; a null player or number gives null.
 */
package app.shop

import se.velrivik.pitch.model.entities.response.JerseyPlayer

object PlayerNumberMapper : (JerseyPlayer?) -> String?
{
    override fun invoke(player: JerseyPlayer?): String? {
        return player?.number?.toString()
    }
}
