package app.feed2

import android.os.Handler
import android.os.Looper
import se.velrivik.pitch.model.entities.response.Comment

/** A comment from the match's comments channel: added to the feed's comments. */
class SocketCommentHandler(private val viewModel: MatchCommentsViewModel) : (Comment) -> Unit {
    override fun invoke(comment: Comment) {
        Handler(Looper.getMainLooper()).post {
            val comments = viewModel.comments.value.orEmpty()
            viewModel.comments.value = comments + comment
        }
    }
}
