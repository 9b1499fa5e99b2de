/*
 * Shows supporters' comments in a RecyclerView. It posts a scroll task when a non-club comment
 * arrives while the list is near its start. Comment data comes from the activity-scoped
 * MatchCommentsViewModel. A filtered comment adapter is built once and wrapped in a
 * BindingAdapter, which is cached per view. onBindingCreated wires the observers and the touch
 * listener. onDestroyView detaches the touch listener, clears pending posts on mainHandler and
 * drops the cached adapter before calling super.
 */
package app.items

import adapter.BindingAdapter
import adapter.BindingAdapterBuilder
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import comments.commentBindingBuilder
import app.databinding.MatchCommentsBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.logger
import se.velrivik.pitch.utils.observeOnFragment
import app.feed2.MatchCommentsViewModel
import app.feed2.SimpleViewModel

class SupportersCommentsFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_supporters_comments) {

    /**
     * Shared with the host activity, so every fragment of that activity reads the same comments
     * and like state.
     */
    val commentsViewModel: MatchCommentsViewModel by activityViewModels()
    private val activityViewModel by lazy {
        // Obtained with this fragment as owner, so it lives only as long as the fragment.
        ViewModelProvider(this).get(SimpleViewModel::class.java)
    }
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Items that are not a Comment are ignored; a Comment is passed to observeLike.
     */
    val commentClickHandler: ((Any) -> Unit) = {
        if (it is Comment) {
            commentsViewModel.observeLike(it)
        }
    }

    private val commentsAdapter by lazy {
        commentBindingBuilder(
            this,
            activityViewModel,
            R.dimen.item_comment_padding_bottom_match_screen,
            onDelete = CommentDeleteHandler(this)).run {
            // Built lazily, once per fragment instance; VisibleCommentFilter becomes the handler
            // deciding which items this adapter accepts.
            setHandler(VisibleCommentFilter)
            build()
            }
    }

    /**
     * On each list change it schedules a scroll after 1000 ms. It scrolls to the first comment if
     * one is found, and otherwise to the man-of-the-match entry. If neither index is found,
     * nothing is posted.
     */
    inner class CommentsObserver(
        val recyclerView: RecyclerView,
        list: androidx.lifecycle.b0_2<List<Any>>
    ) : Observer<List<Any>> {
        val liveList: LiveData<List<Any>> = list

        override fun onChanged(value: List<Any>) {
            val rIndex = commentsViewModel.indexOfFirstComment(liveList)
            if (rIndex != null) {
                val index = rIndex
                Handler().postDelayed(ScrollToFirstCommentTask(this, index), 1000)
            } else {
                val manIndex = commentsViewModel.indexOfManOfTheMatch(liveList)
                if (manIndex != null) {
                    val index = manIndex
                    Handler().postDelayed(ScrollToStartTask(this, index), 1000)
                }
            }
        }
    }

    private var concatAdapterForView: BindingAdapter? = null
    /**
     * Created on first access after each view creation and then cached, so the adapter uses the
     * current viewLifecycleOwner.
     */
    val concatAdapter: BindingAdapter
        get() = concatAdapterForView ?: BindingAdapter(BindingAdapterBuilder().apply {
            add(commentsAdapter)
            lifecycleOwner = viewLifecycleOwner
        }).also { concatAdapterForView = it }

    private val touchListener = CommentsTouchListener()

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding as MatchCommentsBinding
        // Reacts only when the list holds a comment whose isClubComment is not true (false or
        // null); a list of club comments alone does nothing.
        observeOnFragment(commentsViewModel.comments, this) { commentItems: List<Any> ->
            val firstComment = commentItems.firstOrNull {
                it is Comment && it.isClubComment != true
            }
            firstComment?.let {
                val recyclerView = binding.otherComments
                val currentFirstVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).Y0()
                val log = logger(this@SupportersCommentsFragment)
                log.debug.log("OnNewItem: current firstVisible: $currentFirstVisibleItem")
                // DEFAULT_INDEX + 1 is 1, so a value of 0 or 1 read from the layout manager posts
                // ScrollToTopTask after 64 ms, while a value of 5 leaves the scroll position
                // alone.
                if (currentFirstVisibleItem <= DEFAULT_INDEX + 1) {
                    recyclerView.postDelayed(ScrollToTopTask(recyclerView), 64)
                }
            }
        }
        binding.otherComments.setOnTouchListener(touchListener)
        // Bound to viewLifecycleOwner, so this observer stops when the view is destroyed.
        commentsViewModel.otherCommentItems.observe(viewLifecycleOwner, OtherCommentsObserver(this, binding))
        observeOnFragment(commentsViewModel.hasPendingLike, this, OtherCommentsObserver2(this, binding))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onDestroyView() {
        // A null token removes every pending callback and message on mainHandler, so none of them
        // runs after the view is gone.
        mainHandler.removeCallbacksAndMessages(null)
        (binding as MatchCommentsBinding).otherComments.setOnTouchListener(null)
        // Makes concatAdapter build a fresh adapter for the next view.
        concatAdapterForView = null
        super.onDestroyView()
        
    }

    override fun onResume() {
        super.onResume()
        val apiVariant = arguments?.getString("apiVariant")
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
