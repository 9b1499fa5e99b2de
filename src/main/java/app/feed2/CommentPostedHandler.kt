/*
 * Adds a posted comment to the owner's comments factory and raises the feed's comment count by
 * one, skipping that when any part is null.
 */
package app.feed2

import se.velrivik.pitch.model.entities.response.Comment

class CommentPostedHandler(val owner :FeedViewModel3) :Function1<Comment, Unit> {
    override fun invoke(comment : Comment) {
            owner.commentsFactory.insertItem(1,0, comment)
            owner.feedLive.value?.commentsCount?.let { it.value?.let { count -> it.postValue(count + 1) } }

    }
}
