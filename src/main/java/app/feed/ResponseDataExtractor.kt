/*
 * Unwraps a player data response to its list of players, for use as an Rx map step.
 */
package app.feed

import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.response.Player

internal object ResponseDataExtractor : (DataResponse<Player>) -> List<Player> {
    override fun invoke(response: DataResponse<Player>): List<Player> = response.data
}
