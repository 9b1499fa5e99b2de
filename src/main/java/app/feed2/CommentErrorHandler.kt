/*
 * Pushes a DiscussState, holding the error and a reset action, onto the owner's state.
 */
package app.feed2

class CommentErrorHandler(val owner :FeedViewModel) :Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
            owner.state.onNext(app.state.DiscussState(throwable, ResetFeedStateAction(owner)))
    }
}
