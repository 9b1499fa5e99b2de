/*
 * Handles clicks in the comment popup: delete, block the author, or report. Each choice starts an
 * API call whose result is observed on the main thread. Each call is handed to the view model's
 * execute under a named key.
 */
package app.comment

import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import app.feed2.SimpleViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.Comment

class CommentMenuListener(private val comment: Comment, private val viewModel: SimpleViewModel, private val onCommentDeleted: (Result<Comment>) -> Unit, private val view: View) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {

        // If the comment has no type, the click is left unhandled (false). Otherwise every item,
        // known or not, counts as handled.
        return comment.type?.let { _ ->
            when (item.itemId) {
                R.id.delete_comment -> {
                    val setter = CommentLoadingSetter(comment)
                    val type = comment.type ?: throw IllegalArgumentException("Required value was null.")
                    // The loading flag is set before the request. The subscribe callback clears it
                    // after both success and failure, because onErrorComplete turns the error into
                    // completion once doOnError has reported it.
                    setter(true)
                    val asyncValue = viewModel.repository().api.deleteComment(comment.id, type, comment.ownerId)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete { onCommentDeleted(Result.success(comment)) }
                            .doOnError { onCommentDeleted(Result.failure(it)) }
                            .onErrorComplete()
                            .subscribe { setter(false) }
                    viewModel.execute("delete-comment", asyncValue)
                }
                R.id.block_user -> {
                    val onBlocked = BlockUserTarget(view)
                    val errorHandler = ErrorCallback(view)
                    // Blocking needs the comment's loaded user. Without one, this throws
                    // IllegalArgumentException out of the click handler.
                    val userId = comment.user.value?.id
                            ?: throw IllegalArgumentException("Required value was null.")
                    viewModel.execute("block-user", viewModel.repository().api.blockUser(userId)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete { onBlocked() }
                            .doOnError { errorHandler(it) }
                            .onErrorComplete()
                            .subscribe())
                }
                R.id.report_a_comment -> {
                    val onSuccess = ReportCommentCallback(view)
                    val onFailed = ReportErrorHandler(view)
                    // Reporting sends only the comment id, yet still requires the comment to have
                    // a type.
                    comment.type ?: throw IllegalArgumentException("Required value was null.")
                    viewModel.execute("report-comment", viewModel.repository().api.reportComment(comment.id)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete { onSuccess() }
                            .doOnError { onFailed(it) }
                            .onErrorComplete()
                            .subscribe())
                }
            }
            true
        } ?: false
    }
}
