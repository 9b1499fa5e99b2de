/*
 * Shows one topic with its comments and connects the screen's clicks, text input and view-model
 * LiveData to separate handler objects. onCreate reads the navigation arguments and starts the
 * topic load; onBindingCreated then wires the toolbar, click callbacks, text watcher and observers
 * to the binding. Both view models come from ViewModelProvider(this), so they are scoped to this
 * fragment and shared with every handler that is given the fragment. Menu actions from the toolbar
 * and from the options menu both go through onOptionsItemSelected.
 */
package se.velrivik.pitch.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.NavHostFragment
import callbacks.CommentsCallback
import callbacks.CommentsTextWatcher
import comments.CommentEmptyStateFactory
import app.databinding.TopicDetailsBinding
import emptystate.EmptyState
import emptystate.EmptyState2
import handlers.CommentErrorObserver
import app.ui.handlers.CommentsScrollScheduler
import handlers.DeleteConfirmClickListener
import handlers.EditTopicDirection
import handlers.GiftSubscriptionBase
import handlers.LoadingObserver
import handlers.OwnTopicObserver
import app.ui.handlers.TopicHideKeyboardAction
import app.ui.handlers.TopicLikeClickHandler
import app.ui.handlers.TopicOptionsMenuHandler
import app.ui.handlers.TopicShareHandler
import app.ui.handlers.TopicTextChangeHandler
import androidx.transition.Fade
import androidx.transition.Slide
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.comment.CommentHandler
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.JuarezFlavor
import se.velrivik.pitch.utils.combine
import se.velrivik.pitch.utils.focusWithKeyboard
import se.velrivik.pitch.utils.navigateTo
import se.velrivik.pitch.utils.observeOnFragment
import app.feed2.SimpleViewModel
import app.feed2.TopicViewModel
import views.ScreenView

class TopicDetailsFragmentNew : BaseBindingFragment<TopicDetailsBinding>(R.layout.fragment_topic_details_new), CommentHandler {

  /**
   * Copied from the navigation arguments in onCreate and stays 0 until then.
   */
  private var topicId = 0L

  override val instanceVariableId = 62

  override val screenTracking: ScreenView
    get() = ScreenView.TopicView

  val viewModel: TopicViewModel by lazy {
    ViewModelProvider(this).get(TopicViewModel::class.java)
  }

  private val commentsViewModel: SimpleViewModel by lazy {
    ViewModelProvider(this).get(SimpleViewModel::class.java)
  }

  private val args by navArgs<GiftSubscriptionBase>()

  /** The screen's arguments, as its handlers read them. */
  val navArgs: GiftSubscriptionBase get() = args

  /** The activity the screen is shown in, as its handlers read it. */
  val aParent: se.velrivik.pitch.ui.activity.MainActivity? get() = mainActivity

  private val noCommentsState = EmptyState2(R.string.no_comments_yet, R.string.be_first_to_leave_comment, true)

  override val isCurrentlySending: LiveData<Boolean>
    get() = viewModel.isAnimateVisible

  override val sharedTransitionDuration: Long
    get() = 200

  /**
   * Built on the first read of itemBinding, not at construction. Sending comments is allowed only
   * when the current flavor does not disable commenting.
   */
  private val emptyStateBuilder by lazy {
    CommentEmptyStateFactory.create(
      fragment = this,
      handler = commentsViewModel,
      canSendComment = !JuarezFlavor.current().isCommentingDisabled(),
      textColor = R.color.white,
      deletedCommentHandler = TopicDetailsFragmentNewCommentDeletedHandler(this)
    ).build()
  }

  // Focuses the comment input and shows the keyboard
  private val focusListener = CommentsCallback { _: View, _: Long ->
    if (hasBinding) {
      (binding.commentInput as? EditText)?.focusWithKeyboard()
    }
  }

  /** The topic's comments button, as the binding reads it: it focuses the comment field. */
  @JvmField
  val commentsCallback = handlers.CommentsCallback<Long> { view: View, id: Long -> focusListener.onItemClick(view, id) }

  /** The comment rows, as the binding reads them. */
  @JvmField
  val itemBinding: Lazy<items.ItemBinding<se.velrivik.pitch.model.entities.response.Comment>> = lazy { emptyStateBuilder }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Lets the fragment's menu items reach onOptionsItemSelected through the options-menu path.
    setHasOptionsMenu(true)
    // Enter and exit use the same bottom slide plus fade, so the screen leaves the way it came in.
    setEnterTransition(Slide(Gravity.BOTTOM).combine(Fade()))
    setExitTransition(Slide(Gravity.BOTTOM).combine(Fade()))

    topicId = args.topicId
    val feed = args.feed
    // If a feed was passed in, the topic shows at once from that data with the empty state
    // cleared, and the reload runs silently so it does not replace that content. With only an id,
    // the load is not silent.
    if (feed != null) {
      with(viewModel) {
        state.update(EmptyState.NONE)
        topic.update(feed)
        loadTopic(feed.id, silent = true)
      }
    } else {
      viewModel.loadTopic(topicId, false)
    }
  }

  override fun onBindingCreated(binding: TopicDetailsBinding, savedInstanceState: Bundle?) {
    binding.toolbar.run {
      setNavigationOnClickListener { NavHostFragment.findNavController(this@TopicDetailsFragmentNew).r() }
      // Routes toolbar menu clicks into the same handler as the options menu, so delete, report
      // and edit behave the same from either place.
      setOnMenuItemClickListener { item ->
        onOptionsItemSelected(item)
      }
    }

    observeOnFragment(viewModel.isOwnTopic, this, OwnTopicObserver(binding))

    viewModel.awaitIdle(TopicHideKeyboardAction(binding, this))

    // Each handler gets the binding or this fragment, which keeps click logic out of the fragment
    // itself.
    binding.setOnLikeClick(CommentsCallback(TopicLikeClickHandler(binding, this)))
    binding.setOnTextChanged(CommentsTextWatcher(TopicTextChangeHandler(this)))
    binding.setOnShareClick(CommentsCallback(TopicShareHandler(this)))
    binding.setOnOptionsClick(CommentsCallback(TopicOptionsMenuHandler(this)))

    observeOnFragment(viewModel.commentErrors, this, CommentErrorObserver(this))
    observeOnFragment(viewModel.scrollToBottomSignal, this, CommentsScrollScheduler(binding, this))

    observeOnFragment(viewModel.loadingSubject, this, LoadingObserver(this))
  }

  /**
   * Passes the text straight to the view model, with no trimming or empty check here.
   */
  override fun onWriteComment(comment: String) {
    viewModel.postComment(comment)
  }

  /**
   * Returns null when the fragment has no MainActivity; otherwise it returns the result of
   * openOnboarding.
   */
  override fun onOpenOnboarding(): Unit? {
    return mainActivity?.let { it.openOnboarding() }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      R.id.delete_topic -> {
        // Deletion happens only through DeleteConfirmClickListener on the positive button; the
        // negative button has no listener, so it just closes the dialog.
        AlertDialog.Builder(this@TopicDetailsFragmentNew.requireContext())
          .setMessage(R.string.are_you_sure_you_want_to_delete_this_topic)
          .setPositiveButton(R.string.yes, DeleteConfirmClickListener(this@TopicDetailsFragmentNew))
          .setNegativeButton(R.string.no, null)
          .show()
        true
      }
      R.id.report_topic -> {
        // Unlike delete, reporting has no confirmation step.
        viewModel.reportTopic()
        true
      }
      R.id.edit_topic -> {
        // The cast to a nullable Feed lets an unloaded topic pass null to EditTopicDirection; a
        // value that is not a Feed would throw ClassCastException.
        val feed = viewModel.topicData.value as Feed?
        val direction = EditTopicDirection(feed)
        NavHostFragment.findNavController(this).navigateTo(direction)
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  /**
   * When invoked, calls r() on the given fragment's nav controller, the same call the toolbar
   * navigation icon makes.
   */
  private class ReloadAction(private val fragment: TopicDetailsFragmentNew) : () -> Unit {
    override fun invoke() {
      NavHostFragment.findNavController(fragment).r()
    }
  }
}
