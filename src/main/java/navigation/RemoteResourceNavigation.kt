package navigation

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.databinding.FeedDetailBase
import app.state.ContentState
import app.state.DiscussState
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.fragment.RemoteResourceFragment

// The remote resource screen's navigation and view callbacks, under the names the screen gives them.

/** To the editing of the feed entry [articleId]. */
data class ActionGlobalEditInfoFeed(val articleId: Long) : NavigationAction {
    override val actionId: Int get() = R.id.action_global_editInfoFeed

    override fun toBundle(): Bundle = Bundle().apply { putLong("articleId", articleId) }
}

/**
 * The comments' first settled state: the comment field shows once the comments loaded (or
 * there are none), and stays hidden when they could not be loaded.
 */
class CommentsStateListener(
    private val fragment: RemoteResourceFragment,
    private val binding: FeedDetailBase,
) : (ContentState) -> Unit {
    override fun invoke(state: ContentState) {
        if (fragment.view == null) return
        binding.sendCommentView.visibility = if (state is DiscussState) View.GONE else View.VISIBLE
    }
}

/** The delete dialog's yes: the screen's entry is deleted. */
class DeleteArticleClickListener(private val fragment: RemoteResourceFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.viewModel.deleteArticle()
    }
}

/** Shows the entry's own text (HTML) in the web view while the web view has no page loaded. */
class RemoteContentObserver(private val binding: FeedDetailBase) : Observer<String?> {
    override fun onChanged(value: String?) {
        val webView = binding.wvRemoteContent
        if (value.isNullOrBlank() || webView.url != null) return
        webView.loadDataWithBaseURL(null, value, "text/html", "UTF-8", null)
    }
}
