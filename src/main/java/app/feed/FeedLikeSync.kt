/*
 * Observes the feed's like state, writes it into feed.likeData as a side effect, and completes
 * without emitting the feed.
 */
package app.feed

import io.reactivex.Completable
import se.velrivik.pitch.model.entities.response.Feed

internal class FeedLikeSync(private val repository: ContentRepository) : (Feed) -> Completable {
    override fun invoke(feed: Feed): Completable = repository.likeRepository.observeLikeState(feed.id, feed.type.strId)
        .map(LikeDataSetter(feed))
        .toCompletable()
}
