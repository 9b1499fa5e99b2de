/*
 * Returns a feed copy whose latest comments all carry the given commentId; a null list stays null.
 */
package app.feed

import se.velrivik.pitch.model.entities.response.Feed

class FeedCommentsUpdater(private val commentId: Long) : (Feed) -> Feed{

    override fun invoke(feed: Feed) = feed.copy(
        mLatestComments = feed.mLatestComments?.map(CommentCopier(commentId))
    )
}
