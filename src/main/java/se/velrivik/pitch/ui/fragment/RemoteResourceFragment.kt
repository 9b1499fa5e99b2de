/*
 * Shows one remote-resource article in a web view, with a like button, a comments list, a comment
 * box and an options menu, all backed by view models held by the fragment. In onCreate, a
 * non-negative article id from the navigation arguments is written into FeedViewModel3 and its
 * comments factory, and the feed is loaded. After that, onBindingCreated wires the binding's menu,
 * content observer, comments-state stream and web chrome client. Rx subscriptions go into two
 * places: fragmentDisposables, which this fragment clears in onDestroy, and the view model's own
 * disposables. The inset listeners from onViewCreated keep toolbarOffset and stateViewOffset
 * current so the layout can place the toolbar and the page content.
 */
package se.velrivik.pitch.ui.fragment

import actions.CommentSendFinished
import adapter.BindingAdapter
import adapter.BindingAdapterBuilder
import views.ScreenView
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.core.view.ViewCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import comments.CommentsViewModel
import content.commentsConfigBuilder
import databinding.FragmentRemoteResourseBinding
import feed.ArticleDeletedCallback
import feed.CommentErrorHandler
import feed.CommentSentHandler
import feed.CommentsStateCallback
import feed.CommentsStateCombiner
import feed.CommentsStateFilter
import app.feed2.FeedViewModel3
import app.feed2.feedRepository
import app.login.add
import feed.LikeRollback
import feed.LikeUpdateHandler
import feed.PageViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import listeners.FeedClickListener
import menu.MoreMenuHandlerClickListener
import navigation.ActionGlobalEditInfoFeed
import navigation.CommentsStateListener
import navigation.DeleteArticleClickListener
import navigation.RemoteContentObserver
import navigation.RemoteResourceFragmentArgs
import repository.CommentResponseMapper
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.comment.CommentHandler
import se.velrivik.pitch.model.entities.request.CommentRequest
import se.velrivik.pitch.model.entities.response.Type
import se.velrivik.pitch.utils.DismissDialogClickListener
import se.velrivik.pitch.utils.FullscreenFragment
import se.velrivik.pitch.utils.applyScreenSecurity
import se.velrivik.pitch.utils.asObservable
import se.velrivik.pitch.utils.commentsUnsupported
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.navigateTo
import se.velrivik.pitch.utils.observeOnFragment
import se.velrivik.pitch.utils.showToast

/**
 * Works as the fragment and as the CommentHandler for its comment box, so onWriteComment and
 * isCurrentlySending are called from the comments UI rather than from inside this class.
 */
class RemoteResourceFragment :
        FullscreenFragment<ViewDataBinding>(R.layout.fragment_remote_resourse),
        CommentHandler {

    override val instanceVariableId: Int = 62

    /**
     * The three view models are each obtained lazily through ViewModelProvider(this), so they are
     * scoped to this fragment and survive configuration changes.
     */
    val viewModel by lazy { ViewModelProvider(this).get(FeedViewModel3::class.java) }

    private val commentsViewModel by lazy { ViewModelProvider(this).get(CommentsViewModel::class.java) }

    private val pageViewModel by lazy { ViewModelProvider(this).get(PageViewModel::class.java) }

    private val navArgs by navArgs<RemoteResourceFragmentArgs>()

    /**
     * Holds only subscriptions made by this fragment itself, and onDestroy clears it. Streams
     * added to viewModel.disposables are left to the view model.
     */
    private val fragmentDisposables = CompositeDisposable()

    /**
     * Assigned in onBindingCreated, and the chrome client reads it later, so any call that reaches
     * it before the binding exists throws.
     */
    private lateinit var webView: WebView

    private val contentBuilder by lazy {
        // Passes the fragment and pageViewModel into the comments configuration, which the
        // comments adapter then consumes through addConfig.
        commentsConfigBuilder(this, pageViewModel, actionProvider = ActionProvider(this@RemoteResourceFragment))
            .build()
    }

    /**
     * Guests only get a snackbar, raised above the like bar by its measured height. For a
     * logged-in user, the like is toggled optimistically before the request is sent.
     */
    val likeClickListener = FeedClickListener { _, _ ->
        if (CurrentUser.isLoggedIn()) {
            val vm = viewModel
            val value = vm.feed.value
            if (value != null) {
                // Missing values count as not liked and zero likes, so the toggle always has
                // numbers to work from.
                val liked = value.liked.value ?: false
                val likes = value.likes.value ?: 0L
                // The like state is shown right away and rolled back if the request fails
                value.liked.postValue(!liked)
                // Example: liked true with 5 likes shows unliked with 4; liked false with 5 shows
                // liked with 6.
                value.likes.postValue(if (liked) likes - 1L else 1L + likes)
                // Added under the key "likeTopic". The rollback gets the original likes and liked
                // values so it can restore them if the request fails.
                vm.addDisposable(
                    "likeTopic",
                    vm.feedRepository().like(vm.articleId, value.type.strId)
                        .doOnError(LikeRollback(vm, value, likes, liked))
                        .doOnSuccess(LikeUpdateHandler(vm))
                        .subscribe()
                )
            }
        } else {
            getMainActivity()?.let { activity ->
                activity.showSnackbar(
                    getString(R.string.guest_user_like_message),
                    bottomOffset = (binding as FragmentRemoteResourseBinding).likeContainerBottom.measuredHeight
                )
            }
        }
    }

    /**
     * Lazy, with the fragment as lifecycle owner, so it outlives view re-creation.
     */
    private val commentsController by lazy {
        BindingAdapter(BindingAdapterBuilder().apply {
            addConfig(contentBuilder)
            lifecycleOwner = this@RemoteResourceFragment
        })
    }

    /** The status bar's height, by which the toolbar is moved down (the page draws under the status bar). */
    val toolbarOffset = MutableLiveData(0)

    /** Where the page's content starts: below the status bar and the toolbar. */
    val stateViewOffset = MutableLiveData(0)

    /** The page's web requests (their headers). */
    val webViewModel by lazy { ViewModelProvider(this).get(RemoteResourceWebViewModel::class.java) }

    /** The like button's handler, under the binding's name for it. */
    val likeHandler: FeedClickListener get() = likeClickListener

    /** The comments list's adapter, under the binding's name for it. */
    val elementActions: BindingAdapter get() = commentsController

    /**
     * Runs after the binding exists, so the toolbar can be read from it here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = (binding as FragmentRemoteResourseBinding).toolbar
        // Example: a status bar of 63 px and a toolbar of 147 px give toolbarOffset 63 and
        // stateViewOffset 210. The insets are returned unconsumed so other views still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(toolbar) { _, insets ->
            @Suppress("DEPRECATION")
            val top = insets.systemWindowInsetTop
            toolbarOffset.value = top
            stateViewOffset.value = top + toolbar.height
            insets
        }
        // The inset callback may run before the toolbar is measured, so the content offset is
        // worked out again whenever the toolbar's layout changes.
        toolbar.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            val offset = (toolbarOffset.value ?: 0) + v.height
            // Writes only on a change, so observers of stateViewOffset are not notified on every
            // layout pass.
            if (stateViewOffset.value != offset) stateViewOffset.value = offset
        }
    }

    override val screenTracking: ScreenView get() = ScreenView.RemoteResourceView

    override fun onOpenOnboarding(): Unit? = getMainActivity()?.openOnboarding()

    /**
     * Every listener set up here takes the binding cast to its concrete type.
     */
    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        val vdb = binding as FragmentRemoteResourseBinding

        vdb.moreMenuBar.setOnMenuItemClickListener(MoreMenuHandlerClickListener(this))

        viewModel.remoteContent.observeOnFragment(this, RemoteContentObserver(vdb))

        val vm = viewModel
        // combineLatest emits once both the de-duplicated comments state and the factory's error
        // stream have produced a value.
        val onCommentsState = CommentsStateListener(this, vdb)
        val commentsState = Observable.combineLatest(
            vm.commentsState.asObservable().distinctUntilChanged(),
            vm.commentsFactory.error,
            CommentsStateCombiner(vm)
        )
        // Because of take(1), only the first combined state that passes CommentsStateFilter
        // reaches the listener, and the subscription then completes.
        vm.disposables.add(
            commentsState.filter(CommentsStateFilter)
                .take(1)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(CommentsStateCallback(onCommentsState))
        )

        // The chrome client needs this field to hide and show the page around full-screen views.
        webView = vdb.wvRemoteContent
        webView.webChromeClient = CustomViewChromeClient()
    }

    /**
     * The setup runs in onCreate, not in the view callbacks, so it happens once per fragment
     * instance and not again when the view is re-created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val articleId = navArgs.articleId
        // A negative id skips the set-up and loading entirely, leaving the view model's previous
        // article and feed type in place.
        if (articleId >= 0L) {
            val vm = viewModel
            val type = Type.REMOTE_RESOURCE
            vm.articleId = articleId
            val factory = vm.commentsFactory
            factory.articleId = articleId
            factory.invalidate()
            vm.feedType = type
            factory.feedType = type
            factory.invalidate()
            vm.loadFeed()
        }

        // When the article is reported deleted, the screen steps back one destination; the
        // callback runs on the main thread.
        val onArticleDeleted: () -> Unit = { findNavController().navigateUp() }
        fragmentDisposables.add(
            viewModel.articleDeleted
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ArticleDeletedCallback(onArticleDeleted))
        )

        // Errors are shown as a toast only while the fragment is attached to a context; otherwise
        // they are dropped.
        val onError: (Throwable) -> Unit = { error ->
            context?.let { ctx -> showToast(1, ctx, ctx.getErrorMessage(error)) }
        }
        viewModel.disposables.add(
            viewModel.errors
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onError)
        )

        // Runs on every onCreate, whether or not an article id was given.
        commentsViewModel.refresh()
    }

    override fun onDestroy() {
        // Screen security is switched off on the activity as the fragment goes away.
        activity?.applyScreenSecurity(false)
        fragmentDisposables.clear()
        super.onDestroy()
    }

    /**
     * Reports whether the item was handled. Items this fragment does not know go to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.edit_article -> {
            // runCatching turns any exception thrown by navigation into false, so a failed
            // navigation reports the item as unhandled instead of crashing.
            runCatching {

                findNavController().navigateTo(ActionGlobalEditInfoFeed(viewModel.articleId))
            }.isSuccess
        }
        R.id.delete_article -> {
            // Returns true even when there is no context and no dialog is shown.
            context?.let { ctx ->
                val message: String? = ctx.getString(R.string.are_you_sure_you_want_to_delete_this_article)
                var closeText: String? = ctx.getString(R.string.close)
                val builder = MaterialAlertDialogBuilder(ctx)
                if (message != null) {
                    builder.setMessage(message)
                }
                if (closeText == null) {
                    closeText = ctx.getString(R.string.close)
                }
                builder.setPositiveButton(closeText, DismissDialogClickListener)
                builder.setPositiveButton(R.string.yes, DeleteArticleClickListener(this))
                builder.setNegativeButton(R.string.no, null)
                builder.show()
            }
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Blank or whitespace-only text is ignored before any state changes, so sendingComment is
     * never set for it.
     */
    override fun onWriteComment(comment: String) {
        val vm = viewModel
        if (!comment.isBlank()) {
            vm.sendingComment.onNext(true)
            val repository = vm.commentsRepository()
            val feedType = vm.feedType
            val articleId = vm.articleId
            // When comments are unsupported, the request fails immediately and goes through the
            // same error handler as a failed post.
            val request = if (commentsUnsupported()) {
                Single.error(UnsupportedOperationException("Comments are not supported"))
            } else {
                // The post only starts after validation completes, so a validation error skips the
                // network call and goes straight to CommentErrorHandler.
                repository.commentValidator.validate(comment)
                    .andThen(repository.api.postComment(articleId, feedType, CommentRequest(comment)))
                    .map(CommentResponseMapper(articleId))
            }
            // Added under the key "sendComment". doFinally runs CommentSendFinished after either
            // success or error, so the sending state is closed out on both paths.
            vm.addDisposable(
                "sendComment",
                request.doFinally(CommentSendFinished(vm))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onError = CommentErrorHandler(vm), onSuccess = CommentSentHandler(vm))
            )
        }
    }

    /**
     * Passes the view model's sending flag to the comments UI.
     */
    override val isCurrentlySending: LiveData<Boolean>
        get() = viewModel.isSending

    /**
     * Shows web content that asks for a full-screen view, such as video, on top of the whole
     * activity and hides the page while it is up.
     */
    inner class CustomViewChromeClient : WebChromeClient() {

        /**
         * The full-screen view currently attached to the window's decor view, or null if none has
         * been shown.
         */
        private var mCustomView: View? = null

        @SuppressLint("SourceLockedOrientationActivity")
        override fun onHideCustomView() {
            // Hides the full-screen view but leaves it attached until the next onShowCustomView
            // replaces it, then shows the page again and locks portrait.
            mCustomView!!.visibility = View.GONE
            webView.visibility = View.VISIBLE
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        override fun onShowCustomView(view: View, callback: CustomViewCallback) {

            webView.visibility = View.GONE

            // Any earlier full-screen view is removed first, so only one is ever attached to the
            // decor view.
            if (mCustomView != null) {
                (requireActivity().window.decorView as FrameLayout).removeView(mCustomView)
            }
            mCustomView = view

            // The view receives focus before it is attached to the decor view, filling it in both
            // directions.
            view.requestFocus()

            (requireActivity().window.decorView as FrameLayout).addView(
                mCustomView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
            mCustomView!!.visibility = View.VISIBLE
            // Orientation is unlocked while full-screen, so the content can rotate until
            // onHideCustomView locks portrait again.
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

}
