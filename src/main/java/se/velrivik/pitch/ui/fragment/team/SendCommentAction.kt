/*
 * Runs postComment against the view model's api and calls CommentAddedHandler on success before
 * results move to the main thread. Success and failure are then handed to two loggers.
 */
package se.velrivik.pitch.ui.fragment.team

import app.feed.postComment
import app.feed2.CommentAddedHandler
import app.feed2.CommentSentLogger
import app.feed2.SendCommentFailureLogger
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

// Posts a comment for the given owner id and keeps the subscription under a per-owner tag.
internal class SendCommentAction(private val owner: TeamFragment) :
    Function2<Long, CharSequence, Unit> {
    override operator fun invoke(ownerId: Long, text: CharSequence): Unit {
        with(owner.viewModel) {

            val s = text.toString()
            // Each owner gets its own tag, so owner 42 gives "sendComment42" and sends for
            // different owners are tracked apart; what happens on a repeated tag is up to
            // addDisposable.
            val tag = "sendComment$ownerId"
            val single = postComment(api(), ownerId, s)

            addDisposable(
                tag,
                SingleDoOnSuccess(single, CommentAddedHandler(this, ownerId)).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                    SendCommentFailureLogger(this),
                    CommentSentLogger(this)
                )
            )
        }
    }
}
