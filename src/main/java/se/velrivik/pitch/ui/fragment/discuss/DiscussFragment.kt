/*
 * Shows the discussion list, where topic rows and article rows share one BindingAdapter, and sends
 * their taps either to the activity-scoped discussion model or to navigation. Each row type is
 * described by an ItemBinding that holds a layout, an item variable id and extras keyed by
 * variable id. Both bindings are added to combinedAdapter, whose diff callback is given
 * FeedIdAccessor. Once the binding exists, the fragment watches activity visibility, wires the
 * close button and observes the model's filter state. onDone scrolls the list back to the top and
 * then schedules a visibility check.
 */
package se.velrivik.pitch.ui.fragment.discuss

import actions.FragmentClickAction
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import app.databinding.FragmentDiscussBinding
import callbacks.CommentSubmitCallback
import callbacks.ItemClickCallback
import comments.CommentAdapterFactory
import directions.CommentNavigationAction
import app.topic.DiscussBarListener
import app.topic.FeedDiffCallback
import forum.FeedKeySelector
import app.topic.FeedPropertyDiff
import app.topic.TopVisibilityCheckRunnable
import forum.TopicBindingBuilder
import app.topic.TopicsLayoutAction
import navigation.FragmentNavigation
import recycler.BindingAdapter
import recycler.BindingAdapterBuilder
import recycler.ItemBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.utils.ActionListener
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.navigateTo
import se.velrivik.pitch.utils.observeOnFragment
import se.velrivik.pitch.utils.toMediaWrapper
import app.feed2.DiscussViewModel
import app.feed2.SimpleViewModel
import views.ScreenView
import visibility.ActivityVisibilityObserver

class DiscussFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_discuss), ActionListener {

    /**
     * Scoped to the activity, so every fragment of that activity gets the same instance; the
     * handler classes reach it through this public property. activity!! throws if this is first
     * read while the fragment is detached.
     */
    val discussModel: DiscussViewModel by lazy {
        ViewModelProvider(activity!!).get(DiscussViewModel::class.java)
    }
    /**
     * Scoped to this fragment, unlike discussModel, so it lives only as long as the fragment.
     */
    private val topicsModel: SimpleViewModel by lazy {
        ViewModelProvider(this).get(SimpleViewModel::class.java)
    }
    override val instanceVariableId: Int = 62

    override val screenTracking: ScreenView
        get() = ScreenView.ForumView

    /**
     * It is passed into commentsAdapter as an extra, so the first read of commentsAdapter builds
     * this adapter first.
     */
    private val topicsAdapter by lazy {
        CommentAdapterFactory.create(this, topicsModel, deleteListener = CommentDeletedHandler(this)).build()
    }

    /**
     * Lazy, so discussModel and the activity behind it are not touched until the adapter is first
     * needed.
     */
    private val commentsAdapter by lazy {
        TopicBindingBuilder().apply {
            setHandler(commentFeedAdapterHandler)
            putExtra(154, ItemClickCallback(FeedLikeClickListener(this@DiscussFragment)))
            putExtra(30, topicsAdapter)
            putExtra(171, CommentSubmitCallback(CommentSubmitListener(this@DiscussFragment)))
            putExtra(127, ItemClickCallback(FeedCommentClickListener(this@DiscussFragment)))
            putExtra(32, true)
            putExtra(13, discussModel.run { badWords.toObservable().toMediaWrapper() })
            setItemVariableId(89)
        }.build()
    }
    /**
     * Built eagerly when the fragment is constructed; its click lambdas only capture the fragment,
     * so discussModel and the nav controller are resolved only when a click happens.
     */
    private val feedAdapter: ItemBinding<Feed> =
        FeedBindingBuilder().run {
            setHandler(DefaultFeedHandler)
            putExtra(127, ItemClickCallback { view: View, item: Feed ->
                val navigationAction = CommentNavigationAction(item.id, view.id == R.id.comment)
                navigateTo(FragmentNavigation.findNavController(this@DiscussFragment), navigationAction)
            })
            putExtra(154, ItemClickCallback { v: View, feed: Feed ->
                discussModel.openFeed(feed)
            })
            setItemVariableId(89)
            build()
        }

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        (binding as FragmentDiscussBinding).run {
            // Given viewLifecycleOwner rather than the fragment, so the owner matches this view's
            // lifetime.
            ActivityVisibilityObserver.observe(
                requireActivity(),
                viewLifecycleOwner,
                DiscussBarListener(this@DiscussFragment)
            )

            closeButton.setOnClickListener(FragmentClickAction(this@DiscussFragment, 1))

            observeOnFragment(discussModel.filterState, this@DiscussFragment, TopicsLayoutAction(this, this@DiscussFragment))
        }
    }

    /**
     * The first read builds this adapter, which forces commentsAdapter, topicsAdapter and
     * discussModel in turn. Its lifecycleOwner is the fragment, not the view.
     */
    val combinedAdapter: BindingAdapter by lazy {
        BindingAdapter(BindingAdapterBuilder().apply {
            addItemBinding(commentsAdapter)
            addItemBinding(feedAdapter)
            diffCallback = FeedDiffCallback(FeedKeySelector(FeedIdAccessor), FeedPropertyDiff(FeedIdAccessor) as (Any?, Any?) -> Any?)
            lifecycleOwner = this@DiscussFragment
        })
    }

    /**
     * Smoothly scrolls topicsList to position 0 with that row snapped to the top. 300 ms after the
     * scroll stops, it posts TopVisibilityCheckRunnable on the list. Nothing scrolls if the layout
     * manager is not a LinearLayoutManager.
     */
    override fun onDone() {
        val smoothScroller = object : LinearSmoothScroller(context) {
            // SNAP_TO_START aligns the target row's top with the list's top, instead of stopping
            // as soon as the row becomes visible.
            override fun getVerticalSnapPreference(): Int =
                LinearSmoothScroller.SNAP_TO_START

            override fun onStop() {
                // onStop runs when the scroll reaches its target and also when the scroll is
                // stopped early, so the check is scheduled in both cases.
                super.onStop()
                (binding as FragmentDiscussBinding).topicsList.postDelayed(
                    TopVisibilityCheckRunnable(
                        this@DiscussFragment
                    ), 300
                )
            }
        }
        // Must be set before startSmoothScroll is called; 0 is the first row.
        smoothScroller.targetPosition = 0
        ((binding as FragmentDiscussBinding).topicsList.layoutManager as? LinearLayoutManager)
            ?.startSmoothScroll(smoothScroller)
    }

    /** Builds the item binding for the article rows of the topics list. */
    class FeedBindingBuilder : ItemBinding.Builder<Feed> {
        var mLifecycleOwner: LifecycleOwner? = null
        var mItemVariableId = 0
        var mPositionVariableId = 0
        var mItemCountVariableId = 0
        val mLayoutResId = R.layout.item_article
        val mExtras = SparseArray<Any>()
        /**
         * Default filter; the built binding accepts only items that are Feeds and also pass this
         * handler.
         */
        var mHandler: (Feed) -> Boolean = DefaultFeedFilter
        /**
         * Keyed by view id, where -1 means the row's root view (see setupClickListeners).
         */
        val mClickListeners = SparseArray<(View, Feed) -> Unit>()
        /**
         * Called on each bind with the binding, the item, the position and the item count; it
         * stays EmptyBindingCallback unless something reassigns it.
         */
        var mBindCallback: (ViewDataBinding, Feed, Int, Int) -> Unit = EmptyBindingCallback

        /**
         * Snapshots the builder's current values and copies both SparseArrays, so later builder
         * calls do not change a binding that is already built. The array values themselves are
         * shared. mBindCallback is the exception: it is read from the builder on every bind.
         */
        override fun build(): ItemBinding<Feed> {
            return object : ItemBinding<Feed> {
                private val listeners: SparseArray<(View, Feed) -> Unit> = mClickListeners.clone()
                private val boundItemVariableId = mItemVariableId
                private val boundPositionVariableId = mPositionVariableId
                private val boundItemCountVariableId = mItemCountVariableId
                private val boundLayoutResId = mLayoutResId
                private val boundLifecycleOwner = mLifecycleOwner
                private val boundExtras: SparseArray<Any> = mExtras.clone()
                private val boundHandler: (Feed) -> Boolean = mHandler
                /**
                 * Always null, so getDiffCallback reports no per-item diff callback.
                 */
                private val itemDiffCallback: DiffUtil.ItemCallback<*>? = null

                /**
                 * Anything that is not a Feed, including null, is refused before the handler runs.
                 */
                override fun canHandle(item: Any?): Boolean = item is Feed && boundHandler(item)

                override fun getDiffCallback(): DiffUtil.ItemCallback<*>? = itemDiffCallback

                override fun getExtras(): SparseArray<Any> = boundExtras

                override fun getItemCountVariableId(): Int = boundItemCountVariableId

                override fun getItemVariableId(): Int = boundItemVariableId

                override fun getLayoutResId(): Int = boundLayoutResId

                override fun getLifecycleOwner(): LifecycleOwner? = boundLifecycleOwner

                override fun getPositionVariableId(): Int = boundPositionVariableId

                /**
                 * A non-Feed item throws ClassCastException at the cast.
                 */
                override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, itemCount: Int) {
                    mBindCallback(binding, item as Feed, position, itemCount)
                }

                override fun setupClickListeners(view: View, item: Any?) {
                    // Walks the SparseArray by index, which visits the keys in ascending order,
                    // and sets one click listener per registered view id.
                    for (index in 0 until listeners.size()) {
                        val key = listeners.keyAt(index)
                        val listener = listeners.valueAt(index)
                        // Key -1 stands for the item's root view.
                        val target: View = if (key == -1) view else view.findViewById(key)
                        // Each tap passes the clicked view and this row's item to the listener.
                        target.setOnClickListener { listener(it, item as Feed) }
                    }
                }
            }
        }

        /**
         * Each setter stores one value and returns the builder for chaining; putting an extra
         * under the same variableId again overwrites the earlier one.
         */
        override fun putExtra(variableId: Int, value: Any): ItemBinding.Builder<Feed> {
            mExtras.put(variableId, value)
            return this
        }

        override fun setHandler(handler: (Feed) -> Boolean): ItemBinding.Builder<Feed> {
            mHandler = handler
            return this
        }

        override fun setItemCountVariableId(variableId: Int): ItemBinding.Builder<Feed> {
            mItemCountVariableId = variableId
            return this
        }

        override fun setItemVariableId(variableId: Int): ItemBinding.Builder<Feed> {
            mItemVariableId = variableId
            return this
        }

        override fun setLifecycleOwner(owner: LifecycleOwner?): ItemBinding.Builder<Feed> {
            mLifecycleOwner = owner
            return this
        }

        /**
         * A second listener for the same viewId replaces the first; pass -1 to target the row's
         * root view.
         */
        override fun setOnItemClickListener(viewId: Int, listener: (View, Feed) -> Unit): ItemBinding.Builder<Feed> {
            mClickListeners.put(viewId, listener)
            return this
        }

        override fun setPositionVariableId(variableId: Int): ItemBinding.Builder<Feed> {
            mPositionVariableId = variableId
            return this
        }
    }
}
