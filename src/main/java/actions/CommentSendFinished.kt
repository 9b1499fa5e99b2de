package actions

import app.feed2.FeedViewModel3
import io.reactivex.functions.Action

/** Lowers the view model's sending flag once a comment's request has ended, sent or not. */
class CommentSendFinished(private val viewModel: FeedViewModel3) : Action {
    override fun run() {
        viewModel.sendingComment.d(false)
    }
}
