package app.feed

import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.Feed

// Points every latest comment of the feed at the feed's id.
object FeedCommentUpdater : Function1<Feed, Feed> {
    /**
     * A null comment list stays null, and an empty one stays empty.
     */
    override fun invoke(feed: Feed): Feed =
        feed.copy(mLatestComments = feed.mLatestComments?.map { comment -> comment.copy(topicId = feed.id) })
}
