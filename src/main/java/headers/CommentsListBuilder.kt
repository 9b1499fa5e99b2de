package headers

import adapters.ItemBinding
import android.view.View
import androidx.fragment.app.Fragment
import app.comment.CommentBindingBuilder
import app.comment.CommentLoadingHandler
import app.comment.CommentLoadingSetter
import app.comment.CommentMenuHandler
import app.comment.NoOpAction
import app.comment.NoOpCallback
import app.comment.execute
import app.comment.repository
import app.feed2.SimpleViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import listeners.ItemClickHandler
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.Comment

/**
 * The rows of a match's latest comments: a tap on a comment opens its menu (report, block, delete)
 * once the signed-in user is known; [deletedHandler2] hears how a deletion went and
 * [refreshTrigger] runs when the menu closes. Read it only while the fragment's view exists.
 */
fun headerAdapterBuilder(
    fragment: Fragment,
    viewModel: SimpleViewModel,
    deletedHandler2: (Result<Comment>) -> Unit = NoOpCallback,
    refreshTrigger: () -> Unit = NoOpAction,
): ItemBinding.BindingItemBuilder<Comment> =
    CommentBindingBuilder(R.layout.item_comment)
        .setItemVariableId(89)
        .setPositionVariableId(184)
        .setLifecycleOwner(fragment.viewLifecycleOwner)
        .putExtra(158, CommentMenuOpener(viewModel, deletedHandler2, refreshTrigger))

/** Asks for the signed-in user, then opens the menu of the tapped comment, which loads meanwhile. */
class CommentMenuOpener(
    private val viewModel: SimpleViewModel,
    private val onCommentDeleted: (Result<Comment>) -> Unit,
    private val onDismiss: () -> Unit,
) : ItemClickHandler<Comment> {
    override fun onItemClick(view: View, item: Comment) {
        CommentLoadingSetter(item)(true)
        val done = CommentLoadingHandler(item)
        viewModel.execute(
            "comment-menu",
            viewModel.repository().api.getCurrentUser()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(CommentMenuHandler(view, item, viewModel, onCommentDeleted, onDismiss))
                .subscribe { user, error -> done(user, error) }
        )
    }
}
