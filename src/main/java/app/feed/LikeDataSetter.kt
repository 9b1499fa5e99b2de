/*
 * Writes the like model into the held feed's likeData, returning nothing.
 */
package app.feed

import app.like.LikeModel
import se.velrivik.pitch.model.entities.response.Feed

internal class LikeDataSetter(private val feed: Feed) : (LikeModel) -> Unit {
    override fun invoke(like: LikeModel) {
        feed.likeData = like
    }
}
