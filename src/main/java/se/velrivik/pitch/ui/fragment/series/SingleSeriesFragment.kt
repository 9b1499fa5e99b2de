/*
 * Shows one series' feed using three row definitions, chosen per entry by the predicates
 * VideoTypeFilter, AmgStreamFilter and LiveStreamFilter. Each row definition wires its own comment
 * or open handler. onCreateView asks SeriesDetailViewModel to load the series named by the
 * navigation argument before the base class inflates the binding. The view model, row builders and
 * adapter are all lazy, so they are created on first access. A like taps into onItemClick, which
 * sends the request only for confirmed users.
 */
package se.velrivik.pitch.ui.fragment.series

import adapter.BindingAdapter
import adapter.BindingAdapterBuilder
import adapter.DiffRules
import adapter.RuleDiffCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.u_2
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import callbacks.CommentsCallback
import app.databinding.ItemBindingBase
import events.Analytics
import generated.DiffRule
import generated.LiveItemBuilder
import generated.MatchItemBuilder
import generated.SameContentCheck
import generated.SameItemCheck
import generated.SingleSeriesArgs
import generated.VideoItemBuilder
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.utils.BaseBindingFragment
import series.SeriesDetailViewModel

class SingleSeriesFragment :
    BaseBindingFragment<ItemBindingBase>(R.layout.fragment_single_series) {

    private val navArgs: SingleSeriesArgs by navArgs()
    /**
     * viewModel is a Lazy rather than a delegated property, so callers such as LikeAction read
     * .value. ViewModelProvider(this) ties it to this fragment.
     */
    internal val viewModel = lazy {
        ViewModelProvider(this).get(SeriesDetailViewModel::class.java)
    }

    /**
     * requireActivity() throws unless the fragment is attached, so the first access to this item
     * (via adapter) must happen while attached. onItemClick is declared later but is already
     * initialised by the time this lazy block runs.
     */
    private val videoItem by lazy {
        VideoItemBuilder().apply {
            setHandler(VideoTypeFilter)
            itemVariableId = 54
            putExtra(1, requireActivity())
            putExtra(154, onItemClick)
            // Video rows pass 226=false and 225=true, the reverse of liveItem and matchItem. They
            // also set no extraVariableId.
            putExtra(226, false)
            putExtra(225, true)
            // Video rows open WatchAction through FeedWatchHandler, which also tracks a watch
            // event.
            putExtra(132, CommentsCallback(FeedWatchHandler(this@SingleSeriesFragment)))
            lifecycleOwner = this@SingleSeriesFragment
        }.build()
    }

    private val liveItem by lazy {
        LiveItemBuilder().apply {
            setHandler(AmgStreamFilter)
            itemVariableId = 54
            extraVariableId = 197
            putExtra(1, requireActivity())
            putExtra(154, onItemClick)
            putExtra(226, true)
            putExtra(225, false)
            // Live rows open StreamAction through FeedItemClickHandler.
            putExtra(132, CommentsCallback(FeedItemClickHandler(this@SingleSeriesFragment)))
            lifecycleOwner = this@SingleSeriesFragment
        }.build()
    }

    private val matchItem by lazy {
        MatchItemBuilder().apply {
            setHandler(LiveStreamFilter)
            itemVariableId = 54
            extraVariableId = 197
            putExtra(1, requireActivity())
            putExtra(154, onItemClick)
            putExtra(226, true)
            putExtra(225, false)
            // Match rows open CommentAction through FeedCommentClickHandler.
            putExtra(132, CommentsCallback(FeedCommentClickHandler(this@SingleSeriesFragment)))
            lifecycleOwner = this@SingleSeriesFragment
        }.build()
    }

    /**
     * Builds a BindingAdapter from the three row definitions plus a rule-based diff callback, with
     * this fragment as the adapter's lifecycle owner.
     */
    val adapter = lazy {
        val builder = BindingAdapterBuilder()
        builder.addItem(videoItem)
        builder.addItem(liveItem)
        builder.addItem(matchItem)
        val diffRules = DiffRules()
        val feedId = Feed::id
        // Identity compares only Feed::id; content compares the whole entry, so an entry with an
        // equal id but changed fields is rebound.
        diffRules.rules.add(DiffRule(SameItemCheck(feedId), SameContentCheck({ feed: Feed -> feed })))
        builder.diffCallback = RuleDiffCallback(diffRules)
        builder.lifecycleOwner = this
        BindingAdapter(builder)
    }

    private val onItemClick = CommentsCallback { _: View, feed: Feed ->
        Analytics.track(u_2.f)
        val likeAction = LikeAction(this, feed)
        when {
            // Only confirmed users send a like. Others see guest_user_like_message when the main
            // activity is available.
            CurrentUser.isConfirmed() -> likeAction()
            else -> getMainActivity()?.showChatBubbleIfAllowed(
                getString(R.string.guest_user_like_message)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The load runs each time the view is created, so a view recreated on return from the back
        // stack triggers another load.
        viewModel.value.loadSeries(navArgs.seriesId)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
