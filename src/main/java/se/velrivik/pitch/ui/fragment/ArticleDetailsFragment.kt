/*
 * Shows one article with its like row and paged comments, backed by a CommentsViewModel scoped to
 * this fragment. onCreate copies the feed id from the navigation arguments into the view model and
 * its comments factory, then subscribes to back navigation, retry errors, the editor's save result
 * and the feed's premium flag. onBindingCreated wires the toolbar menu and hands the first
 * comments state to the layout. Likes change the feed's LiveData before the request is sent, and
 * posting a comment chains validation, sending, copying and refreshing into one Single whose
 * subscriptions are kept by the view model.
 */
package se.velrivik.pitch.ui.fragment

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import comment.CommentAdapter
import handlers.CommentsCallback
import components.ComponentAdapter
import components.ComponentAdapterBuilder
import app.databinding.ArticleDetailsBinding
import app.feed.CommentCopier
import app.feed.CommentRefresher
import handlers.ArticleDetailsArgs
import handlers.ArticleEditAction
import handlers.ArticleStateHandler
import handlers.DeleteArticleListener
import handlers.LikeComponentBuilder
import handlers.OwnFeedObserver
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleDoOnError
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.comment.CommentHandler
import se.velrivik.pitch.model.entities.request.CommentRequest
import se.velrivik.pitch.ui.activity.MainActivity
import se.velrivik.pitch.utils.DismissDialogClickListener
import se.velrivik.pitch.utils.FullscreenFragment
import se.velrivik.pitch.utils.applyScreenSecurity
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.navigateTo
import se.velrivik.pitch.utils.observeOnFragment
import se.velrivik.pitch.utils.showToastOnMain
import se.velrivik.pitch.utils.toObservable
import app.feed2.CommentPostedHandler2 as CommentPostedHandler
import app.feed2.CommentsViewModel
import app.feed2.CompletionCallbackAction
import app.feed2.ErrorSink
import app.feed2.IsDefaultStateFilter
import app.feed2.LikeFailureHandler
import app.feed2.ResetFlagRunnable
import app.feed2.ResponseMapper
import app.feed2.ResultCombiner
import app.feed2.SimpleViewModel
import app.feed2.StateActionHandler
import views.ScreenView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable

class ArticleDetailsFragment : FullscreenFragment<ViewDataBinding>(R.layout.fragment_article_details), CommentHandler {

    companion object {
        const val defaultCounter = 0
    }

    /**
     * Both view models come from this fragment's own ViewModelProvider, so they live with this
     * fragment rather than with the activity.
     */
    private val articleViewModel by lazy { ViewModelProvider(this).get(CommentsViewModel::class.java) }
    private val sharedViewModel by lazy { ViewModelProvider(this).get(SimpleViewModel::class.java) }
    private val args: ArticleDetailsArgs by navArgs()

    // Binding variable id under which this fragment is exposed to its layout
    private val variableId: Int = 62
    /**
     * The adapter gets this fragment as its CommentHandler and a delete handler bound to it, so
     * row actions such as writing or deleting come back to this fragment.
     */
    private val mainAdapter by lazy {
        CommentAdapter.create(this, sharedViewModel, deleteHandler = ArticleCommentDeleteHandler(this)).build()
    }

    // Toggles the like of the shown article right away; guests get a hint instead
    private val likeHandler = CommentsCallback<se.velrivik.pitch.model.entities.response.Feed> { _, _ ->
        if (CurrentUser.isConfirmed) {
            // A null feed means nothing has loaded yet, so the tap does nothing.
            val viewModel = getViewModel()
            val feed = viewModel.feed.value
            if (feed != null) {
                val liked = feed.liked.value ?: false
                val likes = feed.likes.value ?: 0L
                // The new state is shown before the server answers, e.g. liked=true with 5 likes
                // becomes not liked with 4, while the old count and flag go to LikeFailureHandler
                // for the error path.
                feed.liked.postValue(!liked)
                feed.likes.postValue(if (liked) likes - 1L else likes + 1L)
                val likeRequest = viewModel.feedRepository.likeFeed(viewModel.feedId, feed.type.strId)
                val successHandler = LikeFailureHandler(viewModel, feed, likes, liked)
                val withSuccess = SingleDoOnError(likeRequest) { successHandler.invoke(it) }
                val failureHandler = ResponseMapper(viewModel)
                // Stored under the key "likeTopic" in the view model; the request's error passes
                // through LikeFailureHandler, and its response is turned into a Completable by
                // ResponseMapper.
                viewModel.putDisposable("likeTopic", SingleFlatMapCompletable(withSuccess) { failureHandler.invoke(it) }.subscribe())
            }
        } else {
            // The bubble is raised by the anchor view's measured height, which relies on the
            // binding being an ArticleDetailsBinding.
            getMainActivity()?.showChatBubbleIfAllowed(
                getString(R.string.guest_user_like_message),
                bottomOffset = (binding as ArticleDetailsBinding).anchorView.measuredHeight
            )
        }
    }

    /**
     * The like row is added before the comments, so it renders first.
     */
    val commentsComponent by lazy {
        ComponentAdapter(ComponentAdapterBuilder().apply {
            add(likeComponent)
            add(mainAdapter)
            lifecycleOwner = this@ArticleDetailsFragment
        })
    }
    /**
     * The like row hides its text and receives likeHandler as an extra, so a tap in the row runs
     * the handler above.
     */
    private val likeComponent by lazy {
        LikeComponentBuilder().apply {
            textVisibility = View.GONE
            itemVariableId = 8
            putExtra(154, likeHandler)
        }.build()
    }

    override val instanceVariableId: Int get() {
        return variableId
    }

    override val screenTracking: ScreenView get() {
        return ScreenView.ArticleView
    }

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        val articleDetailsBinding = binding as ArticleDetailsBinding

        articleDetailsBinding.toolbar.setOnMenuItemClickListener { item ->
            onOptionsItemSelected(item)
        }

        // OwnFeedObserver updates the binding whenever isOwnFeed changes, for as long as the
        // fragment's lifecycle allows.
        getViewModel().isOwnFeed.observeOnFragment(this, OwnFeedObserver(articleDetailsBinding))

        // Hands the first matching comments state (or error) to the binding once
        val viewModel = getViewModel()
        val stateHandler = ArticleStateHandler(this, articleDetailsBinding)
        val comments = viewModel.comments.toObservable().distinctUntilChanged()
        val commentsError = viewModel.commentsFactory.error
        // combineLatest emits only after both the comments stream and the error stream have
        // emitted once, and then on each later emission of either; ResultCombiner turns each pair
        // into a ContentState.
        val combined = Observable.combineLatest(comments, commentsError, ResultCombiner<_, _, app.state.ContentState>(viewModel))
        // take(1) ends the chain after the first state that passes IsDefaultStateFilter, so later
        // changes never reach ArticleStateHandler; the result is observed on the main thread
        // because the handler works on views.
        val firstState = ObservableFilter(combined) { IsDefaultStateFilter.invoke(it) }.take(1L).observeOn(AndroidSchedulers.mainThread())
        val stateAction = StateActionHandler(stateHandler)
        viewModel.disposables.b(firstState.subscribe { stateAction.invoke(it) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val feedId = args.feedId
        // Only a non-negative id is copied into the view model and the comments factory, and
        // invalidate() is called after the factory's id is set; otherwise the view model keeps its
        // current id.
        if (feedId >= 0) {
            getViewModel().apply {
                this.feedId = feedId
                commentsFactory.apply {
                    this.feedId = feedId
                    invalidate()
                }
            }
        }

        val viewModel = getViewModel()
        val closeAction = CompletionCallbackAction { findNavController().navigateUp() }
        // Each navigateBack event pops this destination, on the main thread because navigation
        // touches the fragment.
        viewModel.disposables.b(viewModel.navigateBack.observeOn(AndroidSchedulers.mainThread()).subscribe { closeAction.invoke(it) })

        val errorViewModel = getViewModel()
        errorViewModel.disposables.b(errorViewModel.tryRetryLoading.observeOn(AndroidSchedulers.mainThread()).subscribe { throwable: Throwable ->
            context?.apply {
                val errorMessage = getErrorMessage(throwable)
                showToastOnMain(1, this, errorMessage)
            }
        })

        // The editor's save (ManageArticleFragment): the article and its comments load again, as a swipe refresh does.
        parentFragmentManager.setFragmentResultListener("articleSaved", this) { _, _ -> getViewModel().commentsDataSourceFactory.refresh() }

        // Every feed emission sets screen security from isPremium, and onDestroy resets it to
        // false.
        getViewModel().feed.observeOnFragment(this) { feed ->
            activity?.applyScreenSecurity(feed.isPremium)
        }

    }

    fun getViewModel(): CommentsViewModel = articleViewModel

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.edit_article -> {
                // Editing reports true only when finding the controller and navigating did not
                // throw.
                runCatching {
                    val navController = findNavController()
                    val action = ArticleEditAction(getViewModel().feedId)
                    navigateTo(navController, action)
                }.isSuccess
            }
            R.id.delete_article -> {
                // The dialog is shown only when a context exists, yet the branch reports the item
                // as handled either way.
                context?.apply {
                    val deleteItemMessage = getString(R.string.are_you_sure_you_want_to_delete_this_article)
                    val closeButton = getString(R.string.close)
                    MaterialAlertDialogBuilder(this)
                        .setMessage(deleteItemMessage)
                        .setPositiveButton(closeButton, DismissDialogClickListener)
                        .setPositiveButton(R.string.yes, DeleteArticleListener(this@ArticleDetailsFragment))
                        .setNegativeButton(R.string.no, null)
                        .show()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onOpenOnboarding(): Unit? {
        // Gives null when getMainActivity() does.
        return getMainActivity()?.openOnboarding()
    }

    override fun onWriteComment(comment: String) {
        val viewModel = getViewModel()
        // Blank text is ignored entirely, so the sending flag is not raised.
        if (!comment.isBlank()) {
            viewModel.sendingSubject.d(true)
            val repository = viewModel.commentRepository
            val feedId = viewModel.feedId
            val validation = repository.commentValidator.validate(comment)
            val request = CommentRequest(comment)
            // andThen subscribes to addComment only after validation completes, so a failed
            // validation never reaches the API.
            val sendRequest = validation.andThen(repository.api.addComment(se.velrivik.pitch.model.entities.response.Type.ARTICLE, feedId, request))
            val copier = CommentCopier(feedId)
            val copied = SingleMap(sendRequest) { copier.invoke(it) }
            val refresher = CommentRefresher(repository, feedId)
            val refreshed = SingleFlatMap(copied) { refresher.invoke(it) }
            val resetFlag = ResetFlagRunnable(viewModel)
            // Stored under "sendComment"; doFinally runs ResetFlagRunnable after success or error,
            // then results arrive on the main thread at ErrorSink or CommentPostedHandler.
            viewModel.putDisposable(
                "sendComment",
                SingleDoFinally(refreshed, resetFlag).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                    ErrorSink(viewModel),
                    CommentPostedHandler(viewModel)
                )
            )
        }
    }

    override val isCurrentlySending: LiveData<Boolean> get() {
        // Sending state is read from the view model's emptyState LiveData.
        return getViewModel().emptyState
    }

    override fun onDestroy() {
        // Security is cleared before super.onDestroy() so the next screen does not inherit it from
        // a premium article.
        activity?.applyScreenSecurity(false)
        super.onDestroy()
    }
}
