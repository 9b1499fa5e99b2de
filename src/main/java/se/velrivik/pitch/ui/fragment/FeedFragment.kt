/*
 * Runs the main feed screen: it combines binding adapters for carousel, pinned match, match,
 * series and video cards, plus an extra item, into one adapter, and gives those cards their click
 * callbacks as extras. Data comes from the activity-scoped FeedViewModel2, whose state, toolbar,
 * pinned-match and event streams are observed against the view lifecycle once the binding exists.
 * Lifecycle hooks drive side work: onCreateView postpones the enter transition and may ask for
 * notification permission, onBindingCreated resumes it, onResume reloads ad banners, onStart
 * counts starts for an in-app review prompt, and trackScreenView refreshes the feed. Clicks record
 * analytics through trackEvent, navigate, open a URL or trigger a like.
 */
package se.velrivik.pitch.ui.fragment

import adapter.BindingAdapter
import adapter.BindingAdapterBuilder
import adapter.CompositeDiffCallback
import adapter.DiffCallbackList
import adapter.ItemBinder
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.t
import androidx.activity.u_2
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import bannerevents.FirstBannerEvent
import bannerevents.SecondBannerEvent
import bannerevents.ThirdBannerEvent
import app.chat.ChatsViewModel
import com.google.android.play.core.review.ReviewManagerFactory
import app.databinding.FeedBindingBase
import experiments.FeedExperiment
import feed.CarouselBindingBuilder
import feed.FeedBindingListener
import feed.FeedChangePayload
import app.ui.handlers.FeedDiffer
import feed.FeedEventsObserver
import feed.FeedKeySelector
import feed.FeedLikeBuilder
import feed.FeedStateObserver
import feed.FeedToMatchDirections
import app.ui.handlers.FeedToSingleSeriesDirections
import feed.MatchBindingBuilder
import feed.PinnedMatchesBuilder
import feed.PinnedMatchesObserver
import feed.ReviewFlowListener
import feed.SeriesBindingBuilder
import app.ui.handlers.StoryCollectionBuilder
import app.ui.handlers.StoryCollectionDiffCallback
import feed.StoryKeySelector
import feed.StoryPayloadProvider
import app.ui.handlers.TabBadgeBindingBuilder
import feed.ToolbarStateObserver
import app.ui.handlers.VideoCardBindingBuilder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import listener.ClickAction
import listener.CommentsCallback
import listener.ItemClickListener
import listener.StoryClickListener
import matchevents.FeedMatchEvent
import prefs.AppPreferences
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.FilterTag
import se.velrivik.pitch.model.entities.carousel.Carousel
import se.velrivik.pitch.model.entities.response.AdBanner
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.model.entities.response.UserStatus
import se.velrivik.pitch.model.entities.series.Series
import se.velrivik.pitch.model.entities.team.Match
import se.velrivik.pitch.utils.ActionListener
import se.velrivik.pitch.utils.AppFlavor
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.BindingAdapters
import se.velrivik.pitch.utils.DefaultDispatcher
import se.velrivik.pitch.utils.ExtraItem
import se.velrivik.pitch.utils.FeatureFlags
import se.velrivik.pitch.utils.combineTwoSources
import se.velrivik.pitch.utils.navigateTo
import se.velrivik.pitch.utils.openUrl
import seriesevents.FeedSeriesEvent
import seriesevents.SeriesClickEvent
import seriesevents.SeriesListEvent
import tracking.AnalyticsEvent
import app.feed2.AdBannerErrorHandler
import app.feed2.BannerSplitter
import viewmodel.ExperimentResultHandler
import app.feed2.FeedViewModel2
import app.feed2.LikeStatusErrorHandler
import viewmodel.MuteCompleteHandler
import viewmodel.MuteResponseHandler
import app.feed2.SendMuteErrorHandler
import app.feed2.SessionViewModel
import views.ScreenView

/**
 * The base class inflates R.layout.fragment_feed, and onBindingCreated casts the binding to
 * FeedBindingBase, so that layout must produce that binding type.
 */
class FeedFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_feed), ActionListener {

    override val screenTracking: ScreenView get() = ScreenView.FeedView
    /**
     * Scoped to the host activity, so every fragment of that activity shares this instance;
     * viewModel below returns the same object.
     */
    val feedViewModel by activityViewModels<FeedViewModel2>()
    /** The feed's view model, by the name the feed cards' bindings read it. */
    val viewModel: FeedViewModel2 get() = feedViewModel
    /**
     * Activity-scoped session model: onBindingCreated marks the feed as opened on it and, for
     * confirmed users, fetches tickets through it.
     */
    private val tickets by activityViewModels<SessionViewModel>()
    private val userViewModel by activityViewModels<ChatsViewModel>()

    /**
     * Lazy; it uses the fragment itself, not the view, as its lifecycle owner, so it outlives view
     * recreation.
     */
    val onLikeAdapter by lazy {
        FeedLikeBuilder().apply {
            itemVariableId = 89
            putExtra(37, feedViewModel.typeStateLiveData)
            putExtra(48, feedViewModel.dynamicTagNamesLiveData)
            lifecycleOwner = this@FeedFragment
            setOnItemClickListener(-1, FeedTypeClickListener(this@FeedFragment))
        }.build()
    }

    /**
     * Lazy, with the fragment as its lifecycle owner, as above.
     */
    private val adBannerAdapter by lazy {
        TabBadgeBindingBuilder().apply {
            lifecycleOwner = this@FeedFragment
            itemVariableId = 242
        }.build()
    }

    /**
     * Acts only on a Feed value and ignores anything else. The disposable key includes the item
     * id, so id 42 gives "likeState42" and each item has its own entry; errors go to
     * LikeStatusErrorHandler.
     */
    private val likeStateListener: (Any?) -> Unit = {
        if (it is Feed) {
            val viewModel = feedViewModel
            val id = it.id
            val type = it.type
            viewModel.addDisposable(
                "likeState$id",
                viewModel.feedRepository.getLikeState(id, type.strId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onError = LikeStatusErrorHandler(viewModel)),
            )
        }
    }

    /**
     * Lazy, like the other card adapters, so feedItemClickListener, declared further down, is
     * already assigned when it is read; an eager property declared above that field would read it
     * as null during construction.
     */
    private val pinnedMatchesAdapter by lazy {
        PinnedMatchesBuilder().apply {
            setHandler(PinnedMatchesHandler)
            putExtra(1, requireActivity())
            positionVariableId = 197
            putExtra(62, this@FeedFragment)
            putExtra(127, CommentsCallback(PinnedMatchesCommentClick(this@FeedFragment)))
            putExtra(154, feedItemClickListener)
            itemVariableId = 89
        }.build()
    }

    /**
     * Same extras as the pinned matches adapter, but with MatchHandler, and comment clicks go
     * through MatchCommentClick.
     */
    private val matchAdapter by lazy {
        MatchBindingBuilder().apply {
            setHandler(MatchHandler)
            putExtra(1, requireActivity())
            positionVariableId = 197
            putExtra(62, this@FeedFragment)
            putExtra(127, CommentsCallback(MatchCommentClick(this@FeedFragment)))
            putExtra(154, feedItemClickListener)
            itemVariableId = 89
        }.build()
    }

    /**
     * Built eagerly during construction, unlike the lazy adapters; the comment callback it carries
     * runs only on a click, so the view model and nav controller are touched only then.
     */
    val pinnedMatchBinder: ItemBinder<Match> =
        ItemBinder.builder<Match>(R.layout.item_pinned_match).apply {
            lifecycleOwner = this@FeedFragment
            putExtra(
                153,
                CommentsCallback<Match> { _, cItem ->
                    trackEvent(FeedMatchEvent(FeedMatchEvent.Source.FEED))
                    // The team list may not be loaded yet, or may lack this match's team; either
                    // case gives null, and the flavor's default slug is used instead.
                    val team =
                        feedViewModel.teamsLiveData.value?.find { team -> team.id == cItem.teamId }

                    val teamSlug = team?.slug ?: AppFlavor.defaultTeamSlug()
                    // Opens the match screen for the clicked match id and team slug; the other
                    // arguments are the fixed values shown.
                    findNavController().navigateTo(
                        FeedToMatchDirections(cItem.id, teamSlug, false, false, -1L, -1L, "", -1L, null),
                    )
                },
            )
            itemVariableId = 109
            putExtra(62, this@FeedFragment)
        }.build()

    /**
     * Shared as extra 154 by the carousel, pinned match, match, series and video adapters. The
     * series event is tracked for every user, before the guest check decides whether the like
     * runs.
     */
    private val feedItemClickListener =
        CommentsCallback<Feed> { _, feed ->
            if (feed.hasSeries) {
                trackEvent(FeedSeriesEvent)
            }
            val likeAction = FeedLikeAction(this, feed)
            // Guests may not like items; they get a hint instead
            if (CurrentUser.isConfirmed()) {
                likeAction.invoke()
            } else {
                mainActivity?.showMessage(getString(R.string.guest_user_like_message))
            }
        }

    /**
     * The carousel, series and video adapters share one setup and differ only in handler and in
     * the play-complete callback under extra 132.
     */
    private val carouselAdapter by lazy {
        CarouselBindingBuilder().apply {
            setHandler(CarouselHandler)
            itemVariableId = 54
            positionVariableId = 197
            putExtra(1, requireActivity())
            putExtra(62, this@FeedFragment)
            putExtra(154, feedItemClickListener)
            putExtra(226, true)
            putExtra(225, false)
            putExtra(132, CommentsCallback(CarouselCompletePlay(this@FeedFragment)))
            lifecycleOwner = this@FeedFragment
        }.build()
    }

    private val seriesAdapter by lazy {
        SeriesBindingBuilder().apply {
            setHandler(SeriesHandler)
            itemVariableId = 54
            positionVariableId = 197
            putExtra(1, requireActivity())
            putExtra(62, this@FeedFragment)
            putExtra(154, feedItemClickListener)
            putExtra(226, true)
            putExtra(225, false)
            putExtra(132, CommentsCallback(SeriesCompletePlay(this@FeedFragment)))
            lifecycleOwner = this@FeedFragment
        }.build()
    }

    private val videoAdapter by lazy {
        VideoCardBindingBuilder().apply {
            setHandler(VideoHandler)
            itemVariableId = 54
            positionVariableId = 197
            putExtra(1, requireActivity())
            putExtra(62, this@FeedFragment)
            putExtra(154, feedItemClickListener)
            putExtra(226, true)
            putExtra(225, false)
            putExtra(132, CommentsCallback(VideoCompletePlay(this@FeedFragment)))
            lifecycleOwner = this@FeedFragment
        }.build()
    }

    /**
     * Merges the card adapters and ExtraItem into the single adapter for the feed list. Changes
     * are diffed by FeedDiffer, which takes item keys and change payloads from FeedIdAccessor and
     * sits inside a CompositeDiffCallback.
     */
    val concatAdapter by lazy {
        BindingAdapter(
            BindingAdapterBuilder().apply {
                add(carouselAdapter)
                add(pinnedMatchesAdapter)
                add(matchAdapter)
                add(seriesAdapter)
                add(videoAdapter)
                add(ExtraItem)
                val diffCallbacks = DiffCallbackList()
                diffCallbacks.callbacks.add(
                    FeedDiffer(
                        FeedKeySelector(FeedIdAccessor),
                        FeedChangePayload(FeedIdAccessor),
                    ),
                )
                diffCallback = CompositeDiffCallback(diffCallbacks)
                lifecycleOwner = this@FeedFragment
            },
        )
    }

    /**
     * Adapter for story collections: StoryCollectionDiffCallback compares collections by the key
     * from StoryCollectionIdAccessor, and story taps go to StoryClickHandler.
     */
    val smallSeriesBinder by lazy {
        StoryCollectionBuilder().apply {
            itemVariableId = 240
            putExtra(62, this@FeedFragment)
            putExtra(176, StoryClickListener(StoryClickHandler(this@FeedFragment)))
            diffCallback = StoryCollectionDiffCallback(
                StoryKeySelector(StoryCollectionIdAccessor),
                StoryPayloadProvider(StoryCollectionIdAccessor),
            )
            lifecycleOwner = this@FeedFragment
        }.build()
    }

    /**
     * Lazy so that seriesClickListener, declared below, is assigned before it is read.
     */
    val smallSeriesBinding by lazy {
        Series.getSmallSeriesBinding(this@FeedFragment, seriesClickListener)
    }

    private val seriesClickListener =
        object : ItemClickListener {
            // Casts the item to Series, so any other item type throws ClassCastException. It
            // tracks whether the series is new, then opens that series by id.
            override fun onItemClick(item: Any?) {
                val smallSeries = item as Series
                trackEvent(SeriesClickEvent(smallSeries.isNew))
                findNavController().navigateTo(FeedToSingleSeriesDirections(smallSeries.id))
            }
        }

    /**
     * Lazy for the same reason: carouselClickListener is declared below.
     */
    val carouselListBinding by lazy {
        Carousel.getCarouselListBinding(
            this@FeedFragment,
            carouselClickListener,
        )
    }

    private val carouselClickListener =
        object : ItemClickListener {
            // Only opens the carousel's call-to-action URL, and a non-Carousel item throws
            // ClassCastException; unlike the series click, it sends no analytics event.
            override fun onItemClick(item: Any?) {
                val smallCarousel = item as Carousel
                requireContext().openUrl(smallCarousel.ctaButton.redirectUrl)
            }
        }

    val seriesListClickListener =
        object : ClickAction {
            // Tracks the series list event, then passes the feed-to-series-list action and the nav
            // controller on for navigation.
            override fun onClick() {
                trackEvent(SeriesListEvent)
                t.e(R.id.action_feed_to_seriesList, findNavController())
            }
        }

    /** The banner click, as the feed cards' banners take it: hands on to [bannerClickListener]. */
    @JvmField
    val bannerListener: handlers.BannerHandler = handlers.BannerHandler { banner -> bannerClickListener.onItemClick(banner) }

    /** The same banner click, by the name the article cards read it. */
    @JvmField
    val bannerHandler: handlers.BannerHandler = bannerListener

    /**
     * The banner identifier picks one of three analytics events; any other identifier sends none,
     * but its link is still opened. A null link, or a fragment with no context, opens nothing.
     */
    @JvmField
    val bannerClickListener: ItemClickListener =
        object : ItemClickListener {
            override fun onItemClick(item: Any?) {
                val banner = item as AdBanner
                when (banner.identifier) {
                    "feed_first_banner" -> trackEvent(FirstBannerEvent)
                    "feed_second_banner" -> trackEvent(SecondBannerEvent)
                    "feed_third_banner" -> trackEvent(ThirdBannerEvent)
                }
                banner.link?.let { this@FeedFragment.context?.openUrl(it) }
            }
        }

    /**
     * Maps the selected position straight into FilterTag.values(), so position 0 emits the first
     * declared tag; a position past the last tag throws ArrayIndexOutOfBoundsException.
     */
    private val genderFilterAdapter =
        BindingAdapters.ColorState(
            { position: Int -> feedViewModel.genderTagSubject.onNext(FilterTag.values()[position]) },
            DefaultDispatcher,
        )

    /**
     * Runs once the view binding exists. The streams below are tied to viewLifecycleOwner so they
     * stop with the view, while the adapters above keep the fragment itself as owner.
     */
    override fun onBindingCreated(
        binding: ViewDataBinding,
        savedInstanceState: Bundle?,
    ) {
        binding as FeedBindingBase
        // Emits true only when the subject isn't already true, so recreating the view doesn't push
        // a repeated value.
        val feedOpened = tickets.feedOpened
        if (feedOpened.value != true) {
            feedOpened.onNext(true)
        }
        binding.lifecycleOwner = this
        binding.rvContent.addOnScrollListener(FeedBindingListener(binding))
        binding.executePendingBindings()
        // Pairs with postponeEnterTransition in onCreateView; without this call the enter
        // transition stays postponed.
        startPostponedEnterTransition()
        feedViewModel.feedStateSource.combineTwoSources(viewLifecycleOwner, FeedStateObserver(binding))
        feedViewModel.feedUiStateFlow.combineTwoSources(viewLifecycleOwner, ToolbarStateObserver(binding))
        feedViewModel.pinnedMatchesFlow.combineTwoSources(viewLifecycleOwner, PinnedMatchesObserver(this))
        feedViewModel.feedEvents.combineTwoSources(viewLifecycleOwner, FeedEventsObserver(binding))

        // Only confirmed users fetch tickets; the session model holds the subscription under the
        // fetch_tickets key.
        if (CurrentUser.isConfirmed()) {
            val sessionViewModel = tickets
            sessionViewModel.addDisposable(
                "fetch_tickets",
                sessionViewModel.ticketsRepository.getTickets(0, 5).subscribe(),
            )
        }
    }

    /**
     * Postpones the enter transition until onBindingCreated and, on Android 13 and later, asks for
     * the notification permission when notifications are off.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        postponeEnterTransition()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !NotificationManagerCompat.from(
                requireContext(),
            ).areNotificationsEnabled()
        ) {
            // The callback gets the user's answer, and a denial does nothing. On a grant, only a
            // confirmed user with the feature flag on sends updateMute(false, null, false):
            // isMuting is set first, MuteResponseHandler takes the response, and
            // SendMuteErrorHandler and MuteCompleteHandler take the outcome.
            requestNotificationPermission(
                { granted: Boolean ->
                    if (granted) {
                        val viewModel = feedViewModel
                        val user = CurrentUser.getCurrentUser()
                        if (user?.status == UserStatus.CONFIRMED && FeatureFlags.isEnabled()) {
                            viewModel.isMuting.set(true)
                            viewModel.addDisposable(
                                "mute",
                                viewModel.notificationRepository.updateMute(false, null, false)
                                    .doOnSuccess(MuteResponseHandler(viewModel))
                                    .ignoreElement()
                                    .subscribeBy(
                                        onError = SendMuteErrorHandler(viewModel),
                                        onComplete = MuteCompleteHandler(),
                                    ),
                            )
                        }
                    }
                },
                false,
            )
        }
        // The base class returns a nullable view, and !! throws NullPointerException if it is ever
        // null.
        return super.onCreateView(inflater, container, savedInstanceState)!!
    }

    /**
     * Reloads ad banners on every resume under one disposable key. BannerSplitter takes the loaded
     * banners and AdBannerErrorHandler takes any error.
     */
    override fun onResume() {
        super.onResume()
        val viewModel = feedViewModel
        viewModel.addDisposable(
            "load_feed_ad_banners",
            viewModel.adBannerRepository.getBanners()
                .doOnSuccess(BannerSplitter(viewModel))
                .doOnError(AdBannerErrorHandler(viewModel))
                .subscribe(),
        )
    }

    override fun onStart() {
        super.onStart()
        // Ask for an in-app review on every third start of the feed
        val counter = AppPreferences.getInstance(requireContext().applicationContext)
        // A stored 2 becomes 3, count is 3, the stored value resets to 0 and the review flow is
        // requested. A stored 0 becomes 1 with no prompt. A stored 5 becomes 6 and resets to 0
        // with no prompt, since count is not exactly 3.
        counter.feedStartCount.value = (counter.feedStartCount.value as Number).toInt() + 1
        val count = (counter.feedStartCount.value as Number).toInt()
        if ((counter.feedStartCount.value as Number).toInt() >= 3) {
            counter.feedStartCount.value = 0
        }
        if (count == 3) {
            val activity = mainActivity
            // With no activity attached the prompt is skipped, but the counter has already been
            // reset, so the next prompt needs three more starts.
            if (activity != null) {
                val reviewManager = ReviewManagerFactory.create(activity.applicationContext)
                reviewManager.requestReviewFlow()
                    .addOnCompleteListener(ReviewFlowListener(reviewManager, activity, this))
            }
        }
    }

    override fun onDone() {
    }

    /**
     * Each screen view refreshes the feed. When the flavor's config has experiments on, it also
     * fetches the feed experiment with default params and hands the result to
     * ExperimentResultHandler.
     */
    override fun trackScreenView() {
        super.trackScreenView()

        feedViewModel.refresh()
        val viewModel = feedViewModel
        if (AppFlavor.config.experimentsEnabled) {
            viewModel.experimentClient.fetch(FeedExperiment.Params(), ExperimentResultHandler(viewModel))
        }
    }

    /**
     * Throws UninitializedPropertyAccessException when the analytics source is null, so every
     * tracked click needs that source to be set before the click.
     */
    private fun trackEvent(event: AnalyticsEvent) {
        val analytics = u_2.f
            ?: throw UninitializedPropertyAccessException("lateinit property context has not been initialized")
        event.send(analytics)
    }
}
