/*
 * Looks up the like state by feed id and type string; LikeDataApplierAlt writes it onto the feed
 * and emits the same feed.
 */
package app.feed

import io.reactivex.Single
import se.velrivik.pitch.model.entities.response.Feed

internal class FeedLikeRefresher(private val repository: LikeFeedRepository) : (Feed) -> Single<Feed> {
    override fun invoke(feed: Feed): Single<Feed> = repository.likeRepository
        .observeLikeState(feed.id, feed.type.strId)
        .flatMap(LikeDataApplierAlt(feed))
}
