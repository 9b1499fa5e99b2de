package app.feed2

import se.velrivik.pitch.model.entities.response.Feed

// Reports the error and restores the feed's previous like count and like state.
class LikeFeedErrorHandler(
    private val viewModel: FeedViewModel3,
    private val feed: Feed,
    private val likeCount: Long,
    private val liked: Boolean
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.errorSubject.onNext(e)
        // Restores the count and flag captured at construction; postValue allows calling off the
        // main thread.
        feed.likes.postValue(likeCount)
        feed.liked.postValue(liked)
    }
}
