/*
 * Shows the popup menu for a comment, choosing its entries from who is viewing. The menu's clicks
 * go to CommentMenuListener, and its dismissal calls onDismiss.
 */
package app.comment

import android.view.Gravity
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.PopupMenu
import app.feed2.SimpleViewModel
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.User

class CommentMenuHandler(private val anchor: View, private val comment: Comment, private val viewModel: SimpleViewModel, private val onCommentDeleted: (Result<Comment>) -> Unit, private val onDismiss: () -> Unit) : (Any?) -> Unit {

    override fun invoke(account: Any?) {
        // The argument must be a User, or the cast throws ClassCastException. Ownership compares
        // its id with the comment's currently loaded user.
        val isUsersComment = (account as User).id == comment.user.value?.id
        val isAdmin = CurrentUser.currentUser?.isAdmin() ?: false
        val popup = PopupMenu(anchor.context, anchor, Gravity.START)
        val menu = popup.menu
        // For example, an admin viewing someone else's comment gets report, block and delete,
        // while the author gets only delete.
        if (!isUsersComment) {
            menu.add(Menu.NONE, R.id.report_a_comment, Menu.NONE, R.string.report_a_comment)
            menu.add(Menu.NONE, R.id.block_user, Menu.NONE, R.string.block_user)
        }
        if (isUsersComment || isAdmin) {
            menu.add(Menu.NONE, R.id.delete_comment, Menu.NONE, R.string.delete_comment)
        }
        popup.setOnDismissListener { onDismiss() }
        popup.setOnMenuItemClickListener(CommentMenuListener(comment, viewModel, onCommentDeleted, anchor))
        popup.show()
    }
}
