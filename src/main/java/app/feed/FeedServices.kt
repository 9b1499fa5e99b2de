package app.feed

import app.feed.items.FeedItemStore
import app.feed.items.LikeResult
import io.reactivex.Single

/** The services that the feed's screens share: the store of the entries they loaded. */
object FeedServices {
    val feedStore = FeedItemStore()
}

/** Likes of feed entries: [like] flips the user's like of an entry and gives the new state. */
class FeedService(private val likes: LikeRepository) {
    fun like(id: Long, type: String): Single<LikeResult> =
        likes.fetchLikeState(id, type).flatMap { likes.toggle(it) }
}
