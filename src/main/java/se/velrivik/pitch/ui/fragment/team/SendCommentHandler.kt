/*
 * Posts a comment on a match through the view model's repository and keeps the subscription under
 * a key built from the match id. CommentSentAction runs on success on whatever thread the
 * repository's Single emits on, because it sits before observeOn. The error and result handlers
 * run after the switch to the main thread.
 */
package se.velrivik.pitch.ui.fragment.team

import io.reactivex.internal.operators.single.SingleDoOnSuccess
import io.reactivex.rxkotlin.subscribeBy
import repositories.sendComment
import viewmodels.CommentSentAction
import viewmodels.SendCommentErrorHandler
import viewmodels.SendCommentResultHandler
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Posts a comment on a match; the request is kept under a key per match.
 */
internal class SendCommentHandler(private val fragment: BasketballFixturesResultsFragment) : (Long, CharSequence) -> Unit {
    override fun invoke(matchId: Long, text: CharSequence) {
        fragment.viewModel.run {
            val comment = text.toString()
            // The key for match 42 is "sendComment42". subscribeBy takes the error handler first
            // and the success handler second.
            addDisposable(
                "sendComment$matchId",
                SingleDoOnSuccess(repository.sendComment(matchId, comment), CommentSentAction(this, matchId))
                        .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                    SendCommentErrorHandler(this),
                    SendCommentResultHandler(this)
                )
            )
        }
    }
}
