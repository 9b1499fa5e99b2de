/*
 * Assigns the like model to the feed's likeData in place and emits that same mutated feed as a
 * Single.
 */
package app.feed

import app.like.LikeModel
import io.reactivex.Single
import io.reactivex.SingleSource
import se.velrivik.pitch.model.entities.response.Feed

internal class LikeDataApplier(private val feed: Feed) : (LikeModel) -> SingleSource<Feed> {
    override fun invoke(likeModel: LikeModel): SingleSource<Feed> {
        feed.likeData = likeModel
        return Single.just(feed)
    }
}
