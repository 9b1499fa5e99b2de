/*
 * Mutates the given feed in place by setting its like data.
 */
package app.feed

import app.data.LikeData
import se.velrivik.pitch.model.entities.response.Feed

internal class FeedLikeUpdater(private val feed: Feed) : (LikeData) -> Unit {
    override fun invoke(it: LikeData) {
        feed.setLikeData(it)
    }
}
