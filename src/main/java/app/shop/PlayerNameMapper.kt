/*
 * Maps a player to its full name, or to an empty string when either is null.
 */
package app.shop

import se.velrivik.pitch.model.entities.response.JerseyPlayer

internal object PlayerNameMapper : Function1<JerseyPlayer?, String> {
    override fun invoke(player: JerseyPlayer?): String {
        return player?.fullName ?: ""
    }
}
