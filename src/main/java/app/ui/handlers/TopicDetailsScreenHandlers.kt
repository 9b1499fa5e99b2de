package app.ui.handlers

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FeedItemBaseBinding
import app.feed2.SimpleViewModel
import headers.CommentMenuOpener
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.ui.fragment.TopicDetailsCommentDeletedHandler
import se.velrivik.pitch.ui.fragment.TopicDetailsFragment
import se.velrivik.pitch.utils.focusWithKeyboard
import se.velrivik.pitch.utils.hideKeyboard

// The observers, listeners and navigation arguments of the older topic details screen (TopicDetailsFragment,
// fragment_topic_details, FeedItemBaseBinding).

/** The topic screen's arguments ([handlers.GiftSubscriptionBase]: topicId, the topic, showKeyboard). */
typealias TopicNavArgs = handlers.GiftSubscriptionBase

/** To the topic editor with the topic to edit ([handlers.EditTopicDirection]). */
typealias TopicEditArgs = handlers.EditTopicDirection

/** A comment that failed to post or to like: its error message in a toast ([handlers.CommentErrorObserver]). */
typealias CommentErrorObserver = handlers.CommentErrorObserver

/** The topic's status ([app.feed2.TopicViewModel.topicStatus]): true (deleted) closes the screen. */
typealias TopicStatusObserver = TopicDetailsCloseHandler

/** The loaded topic: its title in the toolbar, and the topic menu (its owner may edit or delete it, everyone else report it). */
class FeedObserver(private val binding: FeedItemBaseBinding) : (Feed) -> Unit {
    override fun invoke(feed: Feed) {
        val toolbar = binding.toolbar
        toolbar.title = feed.titleText
        val menu = toolbar.menu
        if (menu.findItem(R.id.report_topic) == null) {
            toolbar.inflateMenu(R.menu.topic_details)
        }
        val isOwner = feed.user?.id == CurrentUser.getCurrentUser()?.id
        menu.findItem(R.id.edit_topic)?.isVisible = isOwner
        menu.findItem(R.id.delete_topic)?.isVisible = isOwner
        menu.findItem(R.id.report_topic)?.isVisible = !isOwner
    }
}

/** Once the topic has loaded: when the screen was opened for a reply ("showKeyboard"), the keyboard comes up. */
class TopicIdleHandler(
    private val binding: FeedItemBaseBinding,
    private val fragment: TopicDetailsFragment
) : () -> Unit {
    override fun invoke() {
        val arguments = fragment.arguments ?: return
        if (TopicNavArgs.fromBundle(arguments).enabled) {
            focusWithKeyboard(binding.root)
        }
    }
}

/** A tapped comment: the comment field takes the focus and the keyboard comes up, for a reply. */
class CommentItemClickCallback(
    private val binding: FeedItemBaseBinding,
    private val fragment: TopicDetailsFragment
) : (View, Comment) -> Unit {
    override fun invoke(view: View, comment: Comment) {
        if (fragment.hasBinding) {
            focusWithKeyboard(binding.root)
        }
    }
}

/** A comment that asks the list to scroll to it: the comments list brings its row to the top. */
class CommentsItemHandler(private val fragment: TopicDetailsFragment) : (View, Comment) -> Unit {
    override fun invoke(view: View, comment: Comment) {
        if (!fragment.hasBinding) return
        // The screen's layout (fragment_topic_details) is bound by a FeedItemBaseBinding.
        val list = (fragment.binding as FeedItemBaseBinding).commentsList
        val row = list.findContainingItemView(view) ?: return
        val position = list.getChildAdapterPosition(row)
        if (position != RecyclerView.NO_POSITION) {
            val scroller = object : LinearSmoothScroller(list.context) {
                override fun getVerticalSnapPreference(): Int = SNAP_TO_START
            }
            scroller.targetPosition = position
            list.layoutManager?.startSmoothScroll(scroller)
        }
    }
}

/** A comment's delete action: its menu opens (delete asks the backend); how it went goes to [TopicDetailsCommentDeletedHandler]. */
class CommentDeleteHandler(private val fragment: TopicDetailsFragment) : (View, Comment) -> Unit {
    override fun invoke(view: View, comment: Comment) {
        // The screen's own comments view model (scoped to the fragment, the one its comment rows use).
        val viewModel = ViewModelProvider(fragment).get(SimpleViewModel::class.java)
        CommentMenuOpener(viewModel, TopicDetailsCommentDeletedHandler(fragment), NoDismissAction)
            .onItemClick(view, comment)
    }

    private object NoDismissAction : () -> Unit {
        override fun invoke() {}
    }
}

/** The comments list: once the reader drags it, the keyboard goes away. */
class CommentsScrollObserver(private val binding: FeedItemBaseBinding) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            binding.root.findFocus()?.hideKeyboard(true)
        }
    }
}

/**
 * "Yes" to deleting the topic: it is deleted, then the topic's status turns true (deleted), which
 * closes the screen. [id] is the number the first commit gives this confirmation (1); it selects
 * nothing else.
 */
class TopicDeleteListener(
    private val fragment: TopicDetailsFragment,
    private val id: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val viewModel = fragment.viewModel
        viewModel.deleteTopic { viewModel.topicStatus.postValue(true) }
    }
}

/** Smooth-scrolls the comments list to its first item (the newest comment); only a LinearLayoutManager is scrolled. */
internal class CommentsListScrollRunnable(
    private val binding: FeedItemBaseBinding,
    private val fragment: TopicDetailsFragment
) : Runnable {
    override fun run() {
        val context: Context? = fragment.context
        val scroller = CommentsSmoothScroller(context)
        scroller.targetPosition = 0
        (binding.commentsList.layoutManager as? LinearLayoutManager)?.startSmoothScroll(scroller)
    }
}
