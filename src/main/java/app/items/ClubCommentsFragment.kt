/*
 * Builds the match comments screen as one RecyclerView whose adapter combines item bindings for
 * comments, polls, feed, action items, man of the match, Starting 11, lineup rank, leaderboards
 * and score predictor. Each item type gets its builder and click listeners from lazily built
 * properties, and createAdapter joins them into one BindingAdapter. The adapter is attached only
 * when matchScoreSignal emits. Several view-model signals force a full refresh of the list. The
 * adapter holder is replaced in onDestroyView, so each new view gets a fresh adapter tied to its
 * own viewLifecycleOwner, while the lazily built item builders stay for the fragment's lifetime.
 */
package app.items

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.u_2
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.ApiVariant
import se.velrivik.pitch.model.entities.ApiVariantBranchObject
import se.velrivik.pitch.model.entities.Starting11
import se.velrivik.pitch.model.entities.firebase.FirebaseEvents
import se.velrivik.pitch.model.entities.response.AdBanner
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.scorePredictor.ScorePredictionShare
import se.velrivik.pitch.model.entities.social.ManOfTheMatch
import se.velrivik.pitch.model.entities.social.Poll
import se.velrivik.pitch.model.entities.starting11.Starting11Share
import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11UserRank
import se.velrivik.pitch.ui.fragment.starting11.leaderboards.SeasonLeaderboardsFragment
import app.config.AppSettings
import se.velrivik.pitch.utils.BindingAdapters
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.observeOnFragment
import se.velrivik.pitch.utils.navigateTo
import se.velrivik.pitch.utils.openUrl
import app.share.ShareHelper
import app.starting11.PartnerLogosViewModel
import app.feed2.PollViewModel
import app.feed2.MatchCommentsViewModel
import app.databinding.RecyclerBinding
import app.adapter.BindingAdapter
import app.adapter.BindingAdapterBuilder
import app.events.BannerEvents
import app.listeners.ClickListener
import app.listeners.ItemClickListener
import listeners.ClickAction2 as OnClickListener
import app.listeners.OnItemClickListener
import app.listeners.ValueListener
import app.ui.handlers.ActionMatchToSeasonLeaderboardsDirections
import app.premium.GoPremiumAction

class ClubCommentsFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_club_comments) {

    /**
     * Scoped to the activity, so every fragment in the same activity that asks for
     * MatchCommentsViewModel gets this instance and its LiveData.
     */
    val viewModel by activityViewModels<MatchCommentsViewModel>()

    /**
     * The owner producer makes this a view model of the activity rather than of this fragment,
     * even though viewModels is used.
     */
    private val clubViewModel by viewModels<PollViewModel>(ownerProducer = ::outerOwner)

    private val userViewModel by viewModels<PartnerLogosViewModel>(ownerProducer = ::outerOwner)

    private fun outerOwner(): ViewModelStoreOwner = this.requireActivity()

    /**
     * Receives untyped items from several item bindings and acts only on Comment items; any other
     * type, or null, is ignored.
     */
    private val commentClickListener: (Any?) -> Unit = { poll ->
        if (poll is Comment) {
            viewModel.observeLike(poll)
        }
    }

    /**
     * Lazy is needed because this builder reads bannerClickListener, which is declared further
     * down; if built eagerly during construction, that property would still be null.
     */
    private val commentsLazy = lazy {
        CommentItemBuilder().apply {
            itemVariableId = 89
            secondaryVariableId = 197
            putExtra(116, viewModel)
            putExtra(172, ItemClickListener<Any?> { commentClickListener(it) })
            putExtra(124, bannerClickListener)
            setHandler(ClubCommentFilter)
        }.build()
    }

    private val pollSharedListener = ItemClickListener<Poll> {
        viewModel.markPollShared(it)
        ShareHelper.startShare(requireActivity(), it, FirebaseEvents.SharedEventNames.POLL_SHARED)
    }

    private val pollClickListener = ItemClickListener<Poll> {
        viewModel.markPollShared(it)
    }

    /**
     * Guests who have not confirmed registration get a chat bubble asking them to finish it; only
     * confirmed users go on to the premium screen.
     */
    private val guestClickListener = ClickListener {
        if (!CurrentUser.isConfirmed()) {
            mainActivity?.showChatBubbleIfAllowed(getString(R.string.guest_user_finish_registration))
        } else {
            navigateTo(findNavController(), GoPremiumAction(SubscriptionSourceView.SOCIAL))
        }
    }

    private val bannerClickListener = object : OnItemClickListener<AdBanner> {
        override fun onItemClick(item: AdBanner) {
            // Only the banner with this identifier is tracked; every banner still opens its link.
            // Nothing happens when the link is null or the fragment has no context.
            if (item.identifier == "match_feed_banner") {
                BannerEvents.matchFeedBannerClicked.track(u_2.f)
            }
            item.link?.let { link -> context?.openUrl(link) }
        }
    }

    private val manOfTheMatchListener = ItemClickListener<ManOfTheMatch> {
        ShareHelper.startShare(
            requireActivity(),
            ApiVariantBranchObject(it.matchBranchObject, apiVariant)
        )
    }

    /**
     * The adBanner LiveData is captured when the builder is first built, and the builder is not
     * rebuilt when the view is recreated.
     */
    private val feedLazy = lazy {
        FeedItemBuilder().apply {
            setHandler(FeedItemHandler)
            secondaryVariableId = 197
            itemVariableId = 89
            putExtra(62, this@ClubCommentsFragment)
            putExtra(58, viewModel.adBanner)
            putExtra(124, bannerClickListener)
            putExtra(161, ItemClickListener<Any?> { commentClickListener(it) })
            putExtra(177, guestClickListener)
        }.build()
    }

    private val actionItemsLazy = lazy {
        ActionItemBuilder().apply {
            setHandler(ActionItemHandler)
            itemVariableId = 89
            putExtra(174, ItemClickListener<Any?> { commentClickListener(it) })
        }.build()
    }

    /**
     * Lazy for the same reason as commentsLazy: rankClickListener and starting11ShareListener are
     * declared after this property.
     */
    private val starting11Lazy = lazy {
        Starting11ItemBuilder().apply {
            itemVariableId = 89
            putExtra(36, rankClickListener)
            putExtra(224, starting11ShareListener)
        }.build()
    }

    private val rankClickListener = ItemClickListener<Starting11> {
        viewModel.updateLineupComplete()
    }

    private val starting11ShareListener = ItemClickListener<Starting11> {
        // Sharing is skipped silently when no match has been loaded yet.
        viewModel.match.value?.let { match ->
            ShareHelper.startShare(
                requireContext(),
                Starting11Share(
                    match.id,
                    apiVariant
                )
            )
        }
    }

    private val lineupLazy = lazy {
        Starting11UserRankItemBuilder().apply {
            itemVariableId = 263
            putExtra(31, viewModel.lineupState)
            putExtra(106, rankPremiumListener)
            putExtra(199, rankCompleteListener)
            putExtra(232, viewModel.lineupUserRank)
            putExtra(187, userViewModel)
        }.build()
    }

    private val leaderboardsLazy = lazy {
        LeaderboardsItemBuilder().apply {
            itemVariableId = 89
            putExtra(99, leaderboardClickListener)
        }.build()
    }

    private val scorePredictorLazy = lazy {
        ScorePredictorItemBuilder().apply {
            itemVariableId = 89
            putExtra(200, scorePredictorClickListener)
            putExtra(224, scorePredictionShareListener)
            putExtra(187, userViewModel)
        }.build()
    }

    private val scorePredictorClickListener = object : OnClickListener {
        override fun onClick() {
            if (!CurrentUser.isConfirmed()) {
                mainActivity?.showChatBubbleIfAllowed(getString(R.string.guest_user_finish_registration))
            } else {
                viewModel.scorePredictorClick.postValue(null)
            }
        }
    }

    private val scorePredictionShareListener = object : OnClickListener {
        override fun onClick() {
            viewModel.match.value?.let { match ->
                ShareHelper.startShare(
                    requireContext(),
                    ScorePredictionShare(
                        match.id,
                        apiVariant
                    )
                )
            }
        }
    }

    private val leaderboardClickListener = object : app.handlers.ClickAction2 {
        override fun onClick() {
            findNavController().navigate(
                ActionMatchToSeasonLeaderboardsDirections(SeasonLeaderboardsFragment.LeaderboardsTab.STARTING_11)
            )
        }
    }

    private val rankPremiumListener = ItemClickListener<Starting11UserRank> {
        if (!CurrentUser.isConfirmed()) {
            mainActivity?.showChatBubbleIfAllowed(getString(R.string.guest_user_finish_registration))
        } else {
            // The premium gate counts a null current user or a null leaderboards setting as "not
            // true", so those cases are sent to the premium screen.
            if (CurrentUser.getCurrentUser()?.canAccessPremiumContent != true && AppSettings.leaderboards?.commentItemScaleType != true) {
                findNavController().navigate(
                    R.id.action_global_goPremium,
                    bundleOf("premiumPath" to SubscriptionSourceView.STARTING_11)
                )
            } else {
                // Falls back to -1 when no match is loaded, so the lineup screen still opens, with
                // -1 as the match id.
                val matchId = viewModel.match.value?.id ?: -1L
                findNavController().navigate(
                    R.id.action_match_to_s11_your_lineup_fragment,
                    bundleOf("matchId" to matchId, "type" to null, "userId" to null)
                )
            }
        }
    }

    private val rankCompleteListener = ItemClickListener<Starting11UserRank> {
        if (!CurrentUser.isConfirmed()) {
            mainActivity?.showChatBubbleIfAllowed(getString(R.string.guest_user_finish_registration))
        } else {
            // Same gate as rankPremiumListener, but it uses GoPremiumAction instead of the global
            // action with a bundle.
            if (CurrentUser.getCurrentUser()?.canAccessPremiumContent != true && AppSettings.leaderboards?.commentItemScaleType != true) {
                findNavController().navigate(GoPremiumAction(SubscriptionSourceView.STARTING_11))
            } else {
                viewModel.updateLineupComplete()
            }
        }
    }

    /**
     * Reading this builds the adapter on first access. createAdapter uses viewLifecycleOwner, so
     * the first read must happen while the view exists.
     */
    val adapterLazy get() = adapterHolder.value

    /**
     * A var so that onDestroyView can replace it with a new, unevaluated lazy; the old adapter
     * keeps the destroyed view's lifecycle owner.
     */
    private var adapterHolder = lazy { createAdapter() }

    private fun createAdapter() = run {
        BindingAdapter(
            BindingAdapterBuilder().apply {
                add(commentsLazy.value)
                // The two guest callbacks passed last only prompt unconfirmed users and do nothing
                // for confirmed ones; everything else in this binding is supplied by the listeners
                // and view-model state above.
                add(
                    Poll.binding(
                        this@ClubCommentsFragment,
                        pollSharedListener,
                        pollClickListener,
                        guestClickListener,
                        viewModel.adBanner,
                        null,
                        bannerClickListener,
                        clubViewModel.pollState,
                        ValueListener<Long> {
                            if (!CurrentUser.isConfirmed()) {
                                mainActivity?.showChatBubbleIfAllowed(getString(R.string.guest_user_finish_registration))
                            }
                        },
                        {
                            if (!CurrentUser.isConfirmed()) {
                                mainActivity?.showChatBubbleIfAllowed(getString(R.string.guest_user_finish_registration))
                            }
                        }
                    )
                )
                add(feedLazy.value)
                add(actionItemsLazy.value)
                add(
                    ManOfTheMatch.binding(viewLifecycleOwner, manOfTheMatchListener) {
                        if (!CurrentUser.isConfirmed()) {
                            mainActivity?.showChatBubbleIfAllowed(getString(R.string.guest_user_finish_registration))
                        }
                    }
                )
                add(starting11Lazy.value)
                add(lineupLazy.value)
                add(leaderboardsLazy.value)
                add(scorePredictorLazy.value)
                // The adapter's observers follow the view's lifecycle, not the fragment's, which
                // is why the adapter is rebuilt for each new view.
                lifecycleOwner = viewLifecycleOwner
            }
        )
    }

    /**
     * Returning false never consumes the event, so the RecyclerView still scrolls and dispatches
     * clicks normally.
     */
    private val touchListener = View.OnTouchListener { v, event ->
        false
    }

    /**
     * Uses the apiVariant argument when one was passed; otherwise it falls back to the default
     * variant's teamSlug.
     */
    val apiVariant: String
        get() = arguments?.getString("apiVariant") ?: ApiVariant.DEFAULT.teamSlug

    inner class ScrollToItemObserver(
        private val recyclerView: RecyclerView,
        private val listLiveData: LiveData<List<Any>>
    ) : Observer<List<Any>> {
        /**
         * Prefers the man of the match position. Only when the view model reports none does it try
         * the fallback item, and when both are null no scroll happens. Each scroll is posted one
         * second later, so it lands after the list has been laid out.
         */
        override fun onChanged(value: List<Any>) {
            val mn = viewModel.indexOfManOfTheMatch(listLiveData)
            if (mn != null) {
                Handler().postDelayed({
                    recyclerView.scrollToPosition(mn)
                }, 1000)
            } else {
                viewModel.indexOfFallbackItem(listLiveData)?.let { index ->
                    Handler().postDelayed({
                        recyclerView.scrollToPosition(index)
                    }, 1000)
                }
            }
        }
    }

    /**
     * Assumes the layout inflates to a RecyclerBinding; any other binding type makes the cast
     * throw.
     */
    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        (binding as RecyclerBinding).let { dataBinding ->
            viewModel.matchScoreSignal.observeOnFragment(this) {
                // The adapter is attached only once matchScoreSignal emits (with the items the binding
                // handed the list before it); later emissions set the same instance again.
                BindingAdapters.setAdapter(dataBinding.recyclerView, adapterLazy)
            }
            dataBinding.recyclerView.setOnTouchListener(touchListener)
            viewModel.hasPendingLike.observeOnFragment(this) {
                // Goes through recyclerView.adapter, so a like signal that arrives before
                // matchScoreSignal has attached the adapter triggers no refresh.
                dataBinding.recyclerView.adapter?.notifyDataSetChanged()
            }
            viewModel.matchWebUrl.observe(viewLifecycleOwner) {
                // Unlike the signals around it, this one refreshes through adapterLazy, which
                // builds the adapter if it does not exist yet.
                adapterLazy.notifyDataSetChanged()
            }
            viewModel.uiEvent.observeOnFragment(this) {
                adapterLazy.notifyDataSetChanged()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onDestroyView() {
        (binding as RecyclerBinding).recyclerView.setOnTouchListener(null)
        // Resetting before super.onDestroyView lets the next view build a new adapter on first
        // access instead of reusing one bound to the destroyed view.
        adapterHolder = lazy { createAdapter() }
        super.onDestroyView()
    }

    companion object
}
