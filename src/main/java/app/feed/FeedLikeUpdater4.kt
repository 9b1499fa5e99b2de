/*
 * Writes the like data onto the captured feed in place and returns that same instance, so every
 * holder of the feed sees the change.
 */
package app.feed

import likes.LikeData
import se.velrivik.pitch.model.entities.response.Feed

class FeedLikeUpdater4(private val feed: Feed) : (LikeData) -> Feed {
    override fun invoke(likeData: LikeData): Feed {
        feed.likeData = likeData
        return feed
    }
}
