package app.feed

import io.reactivex.SingleSource
import io.reactivex.functions.Function
import se.velrivik.pitch.model.entities.response.Feed

/** Loads a stored item's like state into it. */
class LikesLoader(private val repository: ContentRepository) : Function<Feed, SingleSource<Feed>> {
    override fun apply(feed: Feed): SingleSource<Feed> =
        repository.likeRepository.getLikes(feed.id, feed.type.strId).map { likes ->
            feed.setLikeData(likes)
            feed
        }
}

/** Loads a stored item's comment count (the total of its comment pages) into it. */
class CommentCountLoader(private val repository: ContentRepository) : Function<Feed, SingleSource<Feed>> {
    override fun apply(feed: Feed): SingleSource<Feed> =
        repository.api.getComments(feed.type, feed.id, 1, 1).map { page ->
            feed.commentsCount.postValue(page.totalEntries.toLong())
            feed
        }
}

/** Loads a stored topic's comment count into it. */
class ForumCountLoader(private val repository: ContentRepository) : Function<Feed, SingleSource<Feed>> {
    override fun apply(feed: Feed): SingleSource<Feed> =
        repository.api.getComments(feed.type, feed.id, 1, 1).map { page ->
            feed.commentsCount.postValue(page.totalEntries.toLong())
            feed
        }
}
