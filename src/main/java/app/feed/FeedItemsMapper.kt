/*
 * Serves as a mapping step whose resulting Single waits on the forum storage write.
 */
package app.feed

import se.velrivik.pitch.model.entities.response.Feed
import io.reactivex.Single

// Stores the feed, then emits it.
class FeedItemsMapper(val repository: ContentRepository) : Function1<Feed, Any?> {
    /**
     * If the insert fails, that error propagates and the feed is never emitted.
     */
    override fun invoke(feed: Feed): Any? =
        repository.forumStorage.insert(feed).andThen(Single.just(feed))
}
