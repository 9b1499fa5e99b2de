/*
 * Ignores the socket response and returns a copy of the held like data with the like flag inverted
 * (true becomes false).
 */
package app.feed

import app.data.LikeData
import se.velrivik.pitch.model.entities.response.SocketResponse

class LikeDataToggler(private val like: LikeData) : (SocketResponse<*>) -> LikeData {

    override fun invoke(it: SocketResponse<*>) = like.copy(like = !like.like)
}
