package app.feed

import se.velrivik.pitch.model.entities.response.Feed
import io.reactivex.Single

// Stores the feed, then emits it.
class FeedItemsLambda(val repository: ContentRepository) : Function1<Feed, Any?> {
    /**
     * Same steps as FeedItemsMapper: the inserted feed is the one passed on.
     */
    override fun invoke(f: Feed): Any? =
        repository.forumStorage.insert(f).andThen(Single.just(f))
}
