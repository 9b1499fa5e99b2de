/*
 * Posts a comment typed on a fixture and feeds the outcome back into the fixtures view model. The
 * request is kept in the view model under a key built from the match id, the latest comment is
 * updated once the post succeeds, and the result is then handled on the main thread.
 */
package se.velrivik.pitch.ui.fragment.team

import androidx.emoji2.text.h_2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import requests.postComment
import app.feed2.FixturesCommentSentLogger
import app.feed2.LatestCommentUpdater
import app.feed2.MatchCommentErrorHandler

class CommentSender(private val fragment: FixturesResultsFragment) : (Long, CharSequence) -> Unit {

    override fun invoke(matchId: Long, text: CharSequence) {
        val viewModel = fragment.viewModel
        val comment = text.toString()
        val key = h_2.a("sendComment", matchId)
        // doOnSuccess sits before observeOn, so the latest-comment update runs on the thread
        // postComment emits on. Both subscribeBy handlers run on the main thread, and subscribeBy
        // takes the error handler first and the success handler second.
        viewModel.addDisposable(
            key,
            postComment(viewModel.api, matchId, comment)
                .doOnSuccess(LatestCommentUpdater(viewModel, matchId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(MatchCommentErrorHandler(viewModel), FixturesCommentSentLogger(viewModel))
        )
    }
}
