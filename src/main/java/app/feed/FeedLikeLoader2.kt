/*
 * Observes the like state for a feed's id and type string, then stores it on the feed and emits
 * that same feed instance.
 */
package app.feed

import io.reactivex.Single
import se.velrivik.pitch.model.entities.response.Feed

/** Loads likes */
internal class FeedLikeLoader2(private val repository: ContentRepository) : (Feed) -> Single<Feed> {
    override fun invoke(feed: Feed): Single<Feed> = repository.likeRepository
        .observeLikeState(feed.id, feed.type.strId)
        .flatMap(LikeDataApplier(feed))
}
