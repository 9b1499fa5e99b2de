package app.feed

import se.velrivik.pitch.model.entities.response.Feed

internal class FeedLikeLoader(private val repository: ContentRepository) : (Feed) -> Any? {
    /**
     * Likes are fetched by feed id and type string id, then written into the feed.
     */
    override fun invoke(feed: Feed) =
        pw.p_2(repository.likeRepository.getLikes(feed.id, feed.type.strId)) { FeedLikeUpdater(feed)(it) }
            .toObservable()
}
