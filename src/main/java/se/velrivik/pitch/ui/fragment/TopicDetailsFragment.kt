/*
 * Shows one topic with its comments and lets the user comment on, edit, delete or report it.
 * onCreate reads the navigation arguments: a topic passed in is shown at once as loaded and then
 * reloaded by its id; otherwise only the id is known and the topic is loaded from it.
 * onBindingCreated then wires the toolbar and the comment click, scroll and delete listeners. It
 * also attaches observers that carry the view model's topic, error, scroll and status streams back
 * into the binding. As a CommentHandler, the fragment sends written comments through the view
 * model and reports the view model's loading state as its sending state.
 */
package se.velrivik.pitch.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.Fade
import androidx.transition.Slide
import views.ScreenView
import app.comments.commentAdapterBuilder
import app.databinding.FeedItemBaseBinding
import app.feed2.SimpleViewModel
import app.feed2.TopicViewModel
import app.ui.callbacks.CommentsCallback
import app.ui.callbacks.ItemClickHandler
import app.ui.handlers.CommentDeleteHandler
import app.ui.handlers.CommentErrorObserver
import app.ui.handlers.CommentItemClickCallback
import app.ui.handlers.CommentsItemHandler
import app.ui.handlers.CommentsListScrollAction
import app.ui.handlers.CommentsScrollObserver
import app.ui.handlers.FeedObserver
import app.ui.handlers.TopicDeleteListener
import app.ui.handlers.TopicEditArgs
import app.ui.handlers.TopicIdleHandler
import app.ui.handlers.TopicNavArgs
import app.ui.handlers.TopicStatusObserver
import app.ui.state.CommentStyleHolder
import app.ui.state.LoadState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.comment.CommentHandler
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.DismissDialogClickListener
import se.velrivik.pitch.utils.animateWithCallback
import se.velrivik.pitch.utils.navigateTo
import se.velrivik.pitch.utils.observeOnFragment

class TopicDetailsFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_topic_details),
        CommentHandler {

    /**
     * Scoped to this fragment through ViewModelProvider(this) and created on first access, so it
     * is shared by every use in this fragment.
     */
    val viewModel by lazy { ViewModelProvider(this).get(TopicViewModel::class.java) }
    private val commentsViewModel by lazy { ViewModelProvider(this).get(SimpleViewModel::class.java) }
    private val navArgs by navArgs<TopicNavArgs>()
    /**
     * Stays 0 until onCreate copies it from the navigation arguments.
     */
    private var topicId: Long = 0

    override val screenTracking: ScreenView get() = ScreenView.TopicView

    /**
     * Comment sending counts as in progress whenever the topic view model's loadingState is true.
     */
    override val isCurrentlySending: LiveData<Boolean> get() = viewModel.loadingState

    private val commentStyle =
        CommentStyleHolder(R.string.no_comments_yet, R.string.be_first_to_leave_comment, true)

    private val commentAdapter by lazy {
        commentAdapterBuilder(
                this,
                commentsViewModel,
                commentDeletedHandler = TopicDetailsCommentDeletedHandler(this)
        ).build()
    }

    // Data binding variable id
    override val instanceVariableId get() = 62

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts the fragment into options-menu callbacks.
        setHasOptionsMenu(true)
        // The screen slides in from the bottom while fading in.
        enterTransition = animateWithCallback(Slide(Gravity.BOTTOM), Fade())
        navArgs.run {
            this@TopicDetailsFragment.topicId = this.topicId
            // With a topic in the arguments, state and topic are set synchronously so the passed
            // topic shows without waiting, and loadTopic is then called with its id and true.
            // Without one, loadTopic gets the stored topicId and false.
            topic?.let { topic ->
                viewModel.run {
                    state.value = LoadState.LOADED
                    this.topic.value = topic
                    loadTopic(topic.id, true)
                }
            } ?: viewModel.loadTopic(this@TopicDetailsFragment.topicId, false)
        }
    }

    /**
     * Yields null instead of opening onboarding when mainActivity() returns null.
     */
    override fun onOpenOnboarding(): Unit? = mainActivity()?.openOnboarding()

    override fun onBindingCreated(dataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        val binding = dataBinding as FeedItemBaseBinding

        binding.toolbar.apply {
            setNavigationOnClickListener { findNavController().navigateUp() }
            // Toolbar menu clicks go through the same onOptionsItemSelected as the options menu,
            // so both share the edit, delete and report handling.
            setOnMenuItemClickListener { onOptionsItemSelected(it) }
        }

        viewModel.topicData.observeOnFragment(this, FeedObserver(binding))
        viewModel.awaitIdle(TopicIdleHandler(binding, this))

        binding.setCommentItemClickListener(
                CommentsCallback(CommentItemClickCallback(binding, this))
        )
        binding.setCommentsScrollListener(
                ItemClickHandler(CommentsItemHandler(this))
        )
        viewModel.commentErrors.observeOnFragment(this, CommentErrorObserver(this))

        binding.recyclerView.addOnScrollListener(CommentsScrollObserver(binding))

        binding.setCommentDeleteListener(
                CommentsCallback(CommentDeleteHandler(this))
        )
        viewModel.scrollToBottomSignal.observeOnFragment(this, CommentsListScrollAction(binding, this))

        viewModel.topicStatus.observeOnFragment(this, TopicStatusObserver(this))
    }

    override fun onWriteComment(comment: String) {
        viewModel.postComment(comment)
    }

    /**
     * Fixed transition delay of 200.
     */
    override fun transitionDelay(): Long = 200L

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.edit_topic -> {
                // Passes whatever topicData holds now, which is null if the topic has not loaded
                // yet.
                navigateTo(findNavController(), TopicEditArgs(viewModel.topicData.value))
            }
            R.id.delete_topic -> {
                // Without an attached context no dialog is shown, but the item still counts as
                // handled.
                context?.run {
                    val title: String? = getString(R.string.are_you_sure_you_want_to_delete_this_topic)
                    var text: String? = getString(R.string.close)

                    //Build the dialog box
                    MaterialAlertDialogBuilder(this).run {
                        if (title != null) {
                            setTitle(title)
                        }
                        text = text ?: getString(R.string.close)
                        setPositiveButton(text, DismissDialogClickListener)
                        // Yes hands deletion to TopicDeleteListener with this fragment and 1. No
                        // has no listener and only closes the dialog.
                        setPositiveButton(R.string.yes, TopicDeleteListener(this@TopicDetailsFragment, 1))
                        setNegativeButton(R.string.no, null)
                        show()
                    }
                }
            }
            R.id.report_topic -> {
                viewModel.reportTopic()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        // Each matched item is reported as handled. Unmatched ids return super's result from the
        // else branch instead.
        return true
    }
}
