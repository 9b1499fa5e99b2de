/*
 * Shows one page of the discussion screen through a single BindingAdapter that combines a topic
 * comments binding and an article binding over Feed items. Both bindings route clicks and
 * submissions into the activity-shared DiscussViewModel. The comments page adapter uses a
 * fragment-scoped SimpleViewModel instead. Most adapters are built lazily on first access, but the
 * article binding is built when the fragment is constructed.
 */
package app.topic

import adapter.BindingAdapter
import adapter.BindingAdapterBuilder
import adapter.ItemBinding
import android.view.View
import app.comment.CommentsFactory
import app.databinding.ItemBindingBase
import app.feed2.DiscussViewModel
import app.feed2.SimpleViewModel
import callbacks.CommentsCallback
import callbacks.CommentsSubmitCallback
import events.DiscussEvent
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.request.Order
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.JuarezFlavor
import se.velrivik.pitch.utils.toMediaWrapper
import views.ScreenView

class DiscussPageFragment : BaseBindingFragment<ItemBindingBase>(R.layout.fragment_discuss_page) {

    enum class SortOrder(val order: Order) {
        RECENT(Order.INSERTED),
        POPULAR(Order.LIKED),
    }

    companion object {
        /**
         * PagePositionListener indexes this list by page position. It holds one entry, so only
         * page 0 maps to an order.
         */
        val sortOrders = listOf(SortOrder.RECENT)
    }

    /**
     * Shared by fragments of the same activity, because DiscussViewModelInit scopes it to the
     * activity.
     */
    val model: DiscussViewModel by lazy(DiscussViewModelInit(this))
    private val topicsViewModel by lazy(TopicsViewModelInit(this))

    override val screenTracking: ScreenView = ScreenView.ForumView

    private val pageAdapter by lazy {
        // First accessed when commentsAdapter is built. Face detection is on only when the current
        // flavor's isEnabled is false.
        CommentsFactory.create(
                fragment = this,
                viewModel = topicsViewModel,
                faceDetectionEnabled = !JuarezFlavor.current().isEnabled,
                fragmentBackgroundColor = R.color.discuss_comments_bg,
                onCommentDeleted = CommentDeletedHandler(this)
        ).build()
    }

    private val commentsAdapter by lazy {
        FeedItemBuilder().apply {
            setHandler(TopicFilter)
            putExtra(154, CommentsCallback { _: View, item: Feed -> model.like(item) })
            putExtra(30, pageAdapter)
            putExtra(171, CommentsSubmitCallback { model.discuss(it) })
            putExtra(127, CommentsCallback { _: View, topicId: Long -> model.openCommentOrTopic(topicId) })
            putExtra(158, CommentsCallback { _: View, item: Feed -> model.onMenuItemClick(item) })
            putExtra(32, true)
            putExtra(13, model.badWords.toObservable().toMediaWrapper())
            itemVariableId = 89
        }.build()
    }

    /**
     * Not lazy, so this is built during construction. Its callbacks touch model only when clicked,
     * which leaves the lazy model unforced until then.
     */
    private val articleAdapter: ItemBinding<Feed> =
        ArticleBindingBuilder().apply {
            setHandler(ArticleFilter)
            putExtra(127, CommentsCallback { view: View, feed: Feed ->
                model.eventSubject.postValue(
                    DiscussEvent(feed.id, view.id == R.id.comment))
            })
            putExtra(154, CommentsCallback { _: View, feed: Feed ->
                model.openArticle(feed)
            })
            itemVariableId = 89
        }.build()

    val combinedAdapter by lazy {
        BindingAdapter(BindingAdapterBuilder().apply {
            addBinding(commentsAdapter)
            addBinding(articleAdapter)
            val feedId = FeedIdAccessor
            // Items are compared by their Feed id for both the identity check and the content
            // check.
            diffCallback = FeedItemComparator(ItemsTheSameCheck(feedId), ContentsTheSameCheck(feedId))
            lifecycleOwner = this@DiscussPageFragment
        })
    }

}
