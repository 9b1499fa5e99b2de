/*
 * Base class for a chat screen whose items sit in a RecyclerView and come from a shared
 * OnboardingChatViewModel, with logic to keep the newest item in view. Subclasses supply the list,
 * the scrolling and a timestamp. onCreate calls initViews, and onCreateView starts a
 * keyboard-height watcher. onBindingCreated observes view model errors and reactions, records
 * scroll position in atBottom and sends an open event. onDestroyView undoes the watcher and sends
 * a close event. The adapter is built lazily from six item delegates that share one diff callback.
 */
package app.chat

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.u_2
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bindingadapter.BindingAdapter
import bindingadapter.BindingAdapterBuilder
import chatanalytics.ChatClosedEvent
import chatanalytics.ChatOpenedEvent
import app.onboarding2.BindingItemBuilder
import app.onboarding2.OnboardingStepFragment
import keyboard.KeyboardHeightProvider
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.activity.DocumentViewerActivity
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.JuarezFlavor
import se.velrivik.pitch.utils.StringCallbackWrapper
import se.velrivik.pitch.utils.defaultLogger
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.observeOnFragment
import se.velrivik.pitch.utils.showToastOnMain

abstract class BaseChatFragment<VDB : ViewDataBinding>(layoutId: Int) : BaseBindingFragment<VDB>(layoutId), ChatRouteMarker {

    val viewModel: OnboardingChatViewModel by viewModels()

    /**
     * True only when the last adapter item is fully visible. The scroll listener writes it and the
     * keyboard listener reads it, so a keyboard height change scrolls the list only when the user
     * was already at the end.
     */
    @JvmField var atBottom: Boolean = false

    override val statusBarColorRes: Int? = R.color.register_status_bar_color

    override val navigationBarColorRes: Int? = R.color.register_navigation_bar_color

    protected abstract fun initViews()

    abstract fun scrollToBottom()

    abstract fun getCurrentTimestamp(): Long

    abstract fun getRecyclerView(): RecyclerView

    /**
     * The delegate is lazy because it reads uriOpener, which is declared further down. Eager
     * initialisation would run before uriOpener is assigned and pass null.
     */
    private val bubbleDelegate = lazy {
        OnboardingItemBuilder().apply {
            itemVariableId = 89
            handler = OnboardingItemHandler.instance
            putExtra(62, this@BaseChatFragment)
            putExtra(155, uriOpener)
        }.build()
    }

    private val quickReplyDelegate = lazy {
        QuestionItemBinder().apply {
            itemVariableId = 89
            handler = NonTextQuestionFilter.instance
        }.build()
    }

    private val stickerDelegate = lazy {
        AnswerItemBinder().apply {
            itemVariableId = 89
        }.build()
    }

    private val dateDelegate = lazy {
        BindingItemBuilder().apply {
            itemVariableId = 89
        }.build()
    }

    private val voiceDelegate = lazy {
        TimerItemBuilder().apply {
            itemVariableId = 89
        }.build()
    }

    private val textDelegate = lazy {
        AttachmentBindingBuilder().apply {
            itemVariableId = 89
        }.build()
    }

    /**
     * Built once, with the fragment as lifecycle owner, so it outlives view re-creation. Item and
     * content checks are both built on ReactionIdProperty.
     */
    val adapterDelegates = lazy {
        BindingAdapter(BindingAdapterBuilder().apply {
            add(bubbleDelegate.value)
            add(quickReplyDelegate.value)
            add(stickerDelegate.value)
            add(dateDelegate.value)
            add(voiceDelegate.value)
            add(textDelegate.value)
            lifecycleOwner = this@BaseChatFragment
            val idProperty = ReactionIdProperty.instance
            diffCallback = ReactionDiffCallback(SameItemCheck(idProperty), SameContentCheck(idProperty))
        })
    }

    /**
     * The suffix check ignores case, so "Terms.PDF" opens in DocumentViewerActivity. Any other
     * string is parsed as a URI and sent as an ACTION_VIEW intent. requireContext throws if the
     * fragment is detached.
     */
    private val uriOpener = StringCallbackWrapper {
        if (it.endsWith(".pdf", ignoreCase = true)) {
            DocumentViewerActivity.Launcher.start(requireContext(), it)
        } else {
            requireContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
        }
    }

    /**
     * Returns early when there is no binding, so calls that arrive after the view is gone do
     * nothing. Posting to the view's queue runs scrollToBottom no earlier than the given delay.
     */
    fun postScrollToBottom(delayMillis: Long = 66L) {
        if (!hasBinding)
            return
        recyclerView.postDelayed({ scrollToBottom() }, delayMillis)
    }

    /**
     * Acts only if the child in R.id.answers is an OnboardingStepFragment. With allowStateLoss
     * false, the commit throws if state is already saved. The scroll to the bottom happens whether
     * or not anything was removed.
     */
    fun hideAnswers() {
        val fragment = childFragmentManager.findFragmentById(R.id.answers)
        (fragment as? OnboardingStepFragment<*>)?.also {
            it.parentFragmentManager.commit(allowStateLoss = false) {
                setCustomAnimations(
                    R.anim.slide_in_bottom,
                    R.anim.slide_out_bottom
                )
                remove(it)
            }
        }
        postScrollToBottom()
    }

    override fun onBindingCreated(binding: VDB, savedInstanceState: Bundle?) {
        // Each non-null error is logged. A long toast with the message from getErrorMessage is
        // shown only while a context is attached.
        viewModel.scope.observeOnFragment(this) {
            it.value?.also {
                defaultLogger.logError(it.message.orEmpty(), it)
            }
            context?.also { context ->
                it.value?.let { requireContext().getErrorMessage(it) }?.let {
                    context.showToastOnMain(it, Toast.LENGTH_LONG)
                }
            }
        }
        viewModel.reactions.observeOnFragment(this) { postScrollToBottom() }
        // Remembers whether the last item is completely visible
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val totalItemCount = layoutManager.itemCount
                val lastFullyVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
                // With 10 items and index 9 fully visible, 9 + 1 == 10 and atBottom is true. When
                // no item is fully visible, the index is -1, so the result is true only for an
                // empty list.
                atBottom = lastFullyVisiblePosition + 1 == totalItemCount
            }
        })
        ChatOpenedEvent(currentTimestamp).track(u_2.f)
    }

    private lateinit var keyboardHeightProvider: KeyboardHeightProvider

    /**
     * initViews runs once per fragment instance, before onCreateView, not once for each new view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A new watcher is created for each view, and its size arguments are ignored.
        // onDestroyView reads this lateinit field, so it depends on onCreateView having run first.
        keyboardHeightProvider = KeyboardHeightProvider(requireActivity())
        keyboardHeightProvider.listener = { _, _ ->
            if (atBottom) postScrollToBottom()
        }
        keyboardHeightProvider.show()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // The item animator is dropped and the listener is cleared before dismissing the watcher
        // and before the superclass tears the view down.
        recyclerView.itemAnimator = null
        ChatClosedEvent(currentTimestamp).track(u_2.f)
        keyboardHeightProvider.listener = null
        keyboardHeightProvider.dismiss()
        super.onDestroyView()
    }

    override val lightNavigationBar: Boolean
        get() = JuarezFlavor.theme().isLightNavigationBar

    override val lightStatusBar: Boolean
        get() = JuarezFlavor.theme().isLightStatusBar

}

/**
 * Both extensions forward to the abstract getters that subclasses implement.
 */
private val BaseChatFragment<*>.currentTimestamp: Long get() = getCurrentTimestamp()

val BaseChatFragment<*>.recyclerView: RecyclerView get() = getRecyclerView()
