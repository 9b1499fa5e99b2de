/*
 * When a like request fails, sends the error to the owner's errorSubject and puts the feed's like
 * count and liked flag back to the captured values.
 */
package app.feed2

import se.velrivik.pitch.model.entities.response.Feed

class LikeFailureHandler(
        val owner: CommentsViewModel,
        val feed: Feed,
        val likeCount: Long,
        val liked: Boolean
    ) : (Throwable) -> Unit {
        override
        fun invoke(throwable: Throwable) {
                owner.errorSubject.onNext(throwable)
                feed.likes.postValue(likeCount)
                feed.liked.postValue(liked)
        }
    }
