/*
 * Shows one match's detail screen and keeps it current from network calls and sockets. onCreate
 * may start a view-model stage and open a lineup-confirmed dialog. onBindingCreated wires the
 * shared view model's LiveData and Rx streams to handler objects. Each onResume reloads ad banners
 * and calls loadMatchData, which starts a 30-second match poll, a merged one-time load of
 * comments, details and timeline, the comment and poll sockets, and flavor-gated card events, each
 * registered with the activity-scoped view model under a key. Lazy adapters, the tab selector and
 * the app bar offset listener drive the binding through the getters at the end.
 */
package se.velrivik.pitch.ui.fragment

import android.animation.FloatEvaluator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View
import androidx.activity.u_2
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.widget.ImageViewCompat
import androidx.core.view.ViewCompat
import androidx.core.view.doOnAttach
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemBindingCallbacks
import com.google.android.material.tabs.TabLayout
import se.velrivik.pitch.model.entities.ApiVariant
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import onboarding.SettingType
import app.binding.BindingAdapter
import app.binding.BindingAdapterBuilder
import com.google.android.gms.internal.ads.ps_2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import d40.MatchAnalytics
import app.feed.CommentsSocketHandler
import app.feed.CommentsWithIdFunction
import app.feed.DataResponseLogger
import app.feed.MatchCardEventsLoader
import app.feed.MatchCardEventsMapper
import app.feed.MatchDetailsMapper
import app.feed.MatchFetcher
import app.feed.MatchMapper
import app.feed.MatchTimelineMapper
import app.feed.PollSocketHandler
import app.feed.S11RevealedMapper
import app.feed.ScoreMapper
import predictor.scorePredictorRepository
import app.feed.Starting11Request
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.rxCompletable
import views.ScreenTracking
import app.state.LoadingState
import app.databinding.MatchBinding2 as MatchBinding
import app.ui.MatchMenuClickHandler
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.MuteNotificationOptions
import se.velrivik.pitch.model.entities.comment.CommentHandler
import se.velrivik.pitch.model.entities.request.MuteNotificationsRequest
import se.velrivik.pitch.model.entities.response.AdBanner
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.Type
import se.velrivik.pitch.utils.CommentingState
import se.velrivik.pitch.utils.FullscreenFragment
import se.velrivik.pitch.utils.JuarezFlavor
import se.velrivik.pitch.utils.ObserveUtils
import se.velrivik.pitch.utils.TabLayoutHelper
import se.velrivik.pitch.utils.ToolbarCallback
import se.velrivik.pitch.utils.distinctValues
import se.velrivik.pitch.utils.observeOnActivity
import se.velrivik.pitch.utils.observeOnFragment
import se.velrivik.pitch.utils.openUrl
import app.feed2.AdBannersErrorHandler
import app.feed2.AdBannersHandler
import app.feed2.CommentSentHandler
import app.feed2.CommentsErrorLogger
import app.feed2.CommentsLoadedHandler
import app.feed2.EnableFlagAction
import app.feed2.InitErrorHandler
import app.feed2.MatchCardEventsHandler
import app.feed2.MatchDetailsErrorHandler
import app.feed2.MatchDetailsHandler
import app.feed2.MatchDetailsViewModel
import app.feed2.MatchErrorHandler
import app.feed2.MatchPollingErrorHandler
import app.feed2.MatchTimelineErrorHandler
import app.feed2.MatchTimelineHandler
import app.feed2.MatchUpdateHandler
import app.feed2.MuteErrorHandler
import app.feed2.PollEventMapper
import app.feed2.ResetSendingAction
import app.feed2.S11RevealedErrorHandler
import app.feed2.S11RevealedHandler
import app.feed2.SendCommentErrorHandler
import app.feed2.SocketCommentHandler
import app.feed2.SocketCommentsCompleteHandler
import app.feed2.SocketCommentsErrorLogger
import app.feed2.SocketPollsErrorHandler
import app.feed2.Starting11Handler
import listeners.ItemClickListener
import app.ui.handlers.AdsObserver
import app.ui.handlers.BannerItemsBuilder
import app.ui.handlers.BottomSheetObserver
import app.ui.handlers.FormationTooltipObserver
import app.ui.handlers.GoalCardBindingBuilder
import app.ui.handlers.LineupLoadedHandler
import app.ui.handlers.LineupStateObserver
import app.ui.handlers.LineupTooltipObserver
import app.ui.handlers.LoadingSubjectObserver
import app.ui.handlers.MatchBadgesClickListenerBuilder
import app.ui.handlers.MatchDetailsViewModelArgs
import app.ui.handlers.MatchFooterBindingBuilder
import app.ui.handlers.MatchPagesObserver
import app.ui.handlers.MatchPenaltiesBindingBuilder
import app.ui.handlers.PromoObserver
import app.ui.handlers.QuizAnswerUpdater
import app.ui.handlers.QuizRelayObserver
import app.ui.handlers.TabItemBuilder
import app.ui.handlers.TabItemStatsItemBuilder
import app.ui.handlers.TabItemsObserver
import app.ui.handlers.TabsObserver
import app.ui.handlers.ToolbarMenuUpdater
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Also serves as the app bar's offset listener, added in onBindingCreated and removed in
 * onDestroyView, and as the comment handler whose onWriteComment sends the user's text.
 */
class MatchFragment : FullscreenFragment<ViewDataBinding>(R.layout.fragment_match), AppBarLayout.OnOffsetChangedListener, CommentHandler {

    /**
     * Starts as an empty list. The binding reads it through tabs, and TabItemsObserver reacts to
     * its changes.
     */
    val tabItems = MutableLiveData<List<TabLayoutHelper.TabEntry<MutableLiveData<Int>>>>(emptyList())

    /**
     * A value of -1 marks positionDelta, lineupId and teamId as absent; onCreate and loadMatchData
     * test for it.
     */
    val args: MatchDetailsViewModelArgs by navArgs()

    /**
     * Scoped to the host activity, so its state and subscriptions outlive this fragment's view.
     * That is why several values are reset or cleared before new work starts.
     */
    val viewModel: MatchDetailsViewModel by activityViewModels()

    /**
     * Reused on every app bar offset change. evaluate(f, a, b) returns a + f·(b − a).
     */
    private val floatEvaluator = FloatEvaluator()

    /**
     * onMuteOptionSelected dismisses it if it is set; otherwise it stays null and nothing happens.
     */
    var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * These lazy adapters are built once and take the fragment as lifecycle owner, so they outlive
     * view re-creation.
     */
    val bannerAdapter by lazy {
        // Item clicks go to a BannerItemClickHandler that holds this fragment.
        BannerItemsBuilder().apply {
            itemVariableId = 248
            lifecycleOwner = this@MatchFragment
            setOnItemClickListener(-1, BannerItemClickHandler(this@MatchFragment))
        }.build()
    }

    val pollAdapter by lazy {
        GoalCardBindingBuilder().apply {
            lifecycleOwner = this@MatchFragment
            itemVariableId = 89
        }.build()
    }

    val cardAdapter by lazy {
        MatchBadgesClickListenerBuilder().apply {
            setHandler(BackPressHandler.INSTANCE)
            lifecycleOwner = this@MatchFragment
            itemVariableId = 89
        }.build()
    }

    val itemAdapter by lazy {
        MatchPenaltiesBindingBuilder().apply {
            setHandler(MatchStatusTracker.INSTANCE)
            lifecycleOwner = this@MatchFragment
            itemVariableId = 89
        }.build()
    }

    val footerAdapter by lazy {
        MatchFooterBindingBuilder().apply {
            lifecycleOwner = this@MatchFragment
            itemVariableId = 89
        }.build()
    }

    /**
     * Reading this forces all four lazy adapters. Their items appear in one list in this order:
     * poll, card, item, then footer. The binding receives it as listAdapter.
     */
    val concatAdapter by lazy {
        BindingAdapterBuilder().apply {
            addAdapter(pollAdapter)
            addAdapter(cardAdapter)
            addAdapter(itemAdapter)
            addAdapter(footerAdapter)
            lifecycleOwner = this@MatchFragment
        }.let(::BindingAdapter)
    }

    val infoAdapter by lazy {
        TabItemBuilder().apply {
            lifecycleOwner = this@MatchFragment
            itemVariableId = 242
        }.build()
    }

    val lineupAdapter by lazy {
        TabItemStatsItemBuilder().apply {
            lifecycleOwner = this@MatchFragment
            itemVariableId = 242
        }.build()
    }

    /**
     * The first lambda runs when a tab is selected and the second when it is unselected. On
     * selection, the entry at pos in viewModel.tabs goes to tabSelection. If tabs holds no list,
     * nothing is posted, but the icon is still tinted.
     */
    val tabSelector = TabLayoutHelper.TabSelector(
        { pos: Int ->
            viewModel.tabSelection.run {
                viewModel.tabs.value?.get(pos)?.also { new ->
                    val oldValue = value
                    postValue(new)
                    // This is an identity check. Reselecting the same entry sends no analytics,
                    // but an equal yet distinct entry counts as a change.
                    if (oldValue !== new) {
                        // Tracks the screen under the event's screen name with the view model's
                        // simple class name, then sends the event. Both steps throw
                        // UninitializedPropertyAccessException while u_2.f is null.
                        new.analyticsViewEvent?.let { event ->
                            val className = MatchDetailsViewModel::class.java.simpleName
                            (u_2.f ?: throw UninitializedPropertyAccessException("lateinit property context has not been initialized"))
                                .tracker.trackScreen(event.screenName, className)
                            event.send(
                                u_2.f ?: throw UninitializedPropertyAccessException("lateinit property context has not been initialized")
                            )
                        }
                    }
                }
            }
            // Tints the selected tab's icon. Unselected tabs go back to text_02 below.
            setTabIconColor(pos, R.color.tab_item_underline_selected)
        },
        {
            setTabIconColor(it, R.color.text_02)
        }
    )

    /**
     * No screen-level tracking here; screen views are reported per tab by tabSelector.
     */
    override val screenTracking: ScreenTracking? get() = null

    /**
     * Both flags come straight from the view model, so they survive view re-creation.
     */
    override val isCurrentlySending: LiveData<Boolean> get() = viewModel.isSending

    override val isGone: LiveData<Boolean> get() = viewModel.isGone

    /**
     * Runs once per fragment instance, before the binding exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val flavor = JuarezFlavor.DEFAULT
        // This is the same flavor and api-variant gate that loadMatchData uses. When either check
        // fails, no stage is started.
        if (flavor.settings.enabled && flavor.features.isEnabled(args.apiVariant)) {
            mainActivity?.application?.let { application ->
                (application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).apply {
                    viewModel.run {
                        // The user's value is posted to flag before startStage is launched.
                        // startStage runs in viewModelScope, so it is cancelled when the
                        // activity-scoped view model is cleared, not when this fragment goes.
                        flag.postValue(user.value)
                        viewModelScope.launch {
                            startStage()
                        }
                    }
                }
            }
        }
        // -1 marks "no position delta"; any other value opens the lineup-confirmed dialog, which
        // receives that delta, on the first creation (a re-created screen gets its dialog back).
        if (savedInstanceState == null && args.positionDelta != -1L) {
            // Passes the delta under the key "positionDelta", with no navigation options or
            // extras.
            findNavController().navigate(
                R.id.action_match_to_s11_lineup_confirmed_dialog,
                Bundle().apply { putLong("positionDelta", args.positionDelta) },
                null,
                null
            )
        }
    }

    /**
     * Window insets exist only once the root is attached, so the status bar's top inset is read
     * inside doOnAttach. If the view is already attached, doOnAttach runs at once.
     */
    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding.root.doOnAttach { root ->
            ViewCompat.getRootWindowInsets(root)?.let { insets ->
                toolbarElevation.postValue(insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            }
        }
        // The cast throws ClassCastException if the inflated layout's binding is not MatchBinding.
        // Every view access below relies on it.
        val matchBinding = binding as MatchBinding
        // Paired with the removal in onDestroyView, so a destroyed view's app bar stops calling
        // onOffsetChanged.
        matchBinding.appBarLayout.addOnOffsetChangedListener(this)
        val toolbar = matchBinding.toolbar
        toolbar.setOnMenuItemClickListener(MatchMenuClickHandler(this))
        val onNext = ToolbarMenuUpdater.INSTANCE
        // Each combinedFeed value goes through DelegatingObserver to a ToolbarCallback built from
        // ToolbarMenuUpdater and the toolbar. It is tied to viewLifecycleOwner, so it stops with
        // the view.
        viewModel.combinedFeed.observe(viewLifecycleOwner, ObserveUtils.DelegatingObserver(ToolbarCallback(onNext, toolbar)))
        // Observed with observeOnActivity rather than the fragment variant used for the other
        // streams.
        viewModel.matchSummary.observeOnActivity(this, MatchPagesObserver.INSTANCE)
        viewModel.loadingSubject.observeOnFragment(this, LoadingSubjectObserver(this))
        val lineupHandler = LineupLoadedHandler(this)
        // Values are moved to the main thread before LineupLoadedHandler runs, because it updates
        // the UI.
        viewModel.observableLineup.observeOn(AndroidSchedulers.mainThread()).observeOnFragment(this) { lineupHandler(it) }
        lineupState.observeOnFragment(this, LineupStateObserver(this, matchBinding))
        viewModel.tabs.distinctValues().observeOnFragment(this, TabsObserver(this, matchBinding))
        viewModel.showLineupTooltip.observeOnFragment(this, LineupTooltipObserver(this))
        viewModel.showSelectFormationTooltip.observeOnFragment(this, FormationTooltipObserver(this))
        viewModel.quizRelay.observeOnFragment(this, QuizRelayObserver(this))
        // The club page's score predictor card and starting-eleven cards: the predictor, else the fan's lineup or the picker.
        viewModel.scorePredictorClick.observeOnFragment(this, androidx.lifecycle.Observer { app.ui.handlers.MatchBadgesClickListener(this)(Unit) })
        // A value of true opens the fan's saved lineup; false or null opens the picker. Both
        // receive matchId and apiVariant.
        viewModel.openStarting11Event.observeOnFragment(this, androidx.lifecycle.Observer { completed ->
            findNavController().navigate(if (completed == true) R.id.action_match_to_s11_your_lineup_fragment else R.id.action_match_to_starting11,
                androidx.core.os.bundleOf("matchId" to args.matchId, "apiVariant" to args.apiVariant))
        })

        val matchId = args.matchId
        val apiVariant = args.apiVariant
        // Cleared first because the activity-scoped view model may still hold a lineup and loading
        // flag from an earlier screen.
        viewModel.starting11.postValue(null)
        viewModel.isStarting11Loading.postValue(false)
        val lineupRepository = viewModel.lineupRepository()
        val fetchStarting11 = Starting11Request(lineupRepository, apiVariant, matchId)
        // Each emission of the local store starts a fetch. flatMap keeps earlier fetches running
        // alongside newer ones, so results can arrive out of order.
        val starting11 = lineupRepository.localStore.observe().flatMap { fetchStarting11(it) }
        viewModel.disposeOnClear("get_starting11", starting11.subscribeBy(onNext = Starting11Handler(viewModel)))

        viewModel.quizVisible.observeOnFragment(this, QuizAnswerUpdater(this))

        // Runs only when a current user with an id exists; otherwise both per-user requests are
        // skipped.
        CurrentUser.getCurrentUser()?.id?.let { userId ->
            val onRevealed = S11RevealedHandler(viewModel)
            val onRevealedError = S11RevealedErrorHandler(viewModel)
            // The revealed flag is mapped, then passed to S11RevealedHandler on success or
            // S11RevealedErrorHandler on error.
            viewModel.disposeOnClear(
                "get_if_s11_revealed",
                viewModel.lineupRepository().api.getS11Revealed(matchId, userId)
                    .map { S11RevealedMapper.INSTANCE(it) }
                    .doOnSuccess { onRevealed(it) }
                    .doOnError { onRevealedError(it) }
                    .subscribe()
            )
            // The fan's score prediction for the match, the club page's predictor card (none made yet: not found).
            viewModel.disposeOnClear(
                "get_score_prediction",
                viewModel.scorePredictorRepository().api.getUserPrediction(matchId, userId)
                    .map(ScoreMapper).subscribe({ viewModel.scorePrediction.postValue(it) }, {})
            )
        }
        // These four observers follow the fragment's lifecycle, so they are registered again each
        // time a view is created.
        tabItems.observeOnFragment(this, TabItemsObserver(this, matchBinding))
        viewModel.bottomSheet.observeOnFragment(this, BottomSheetObserver(this))
        viewModel.promo.observeOnFragment(this, PromoObserver(this))
        viewModel.ads.observeOnFragment(this, AdsObserver(this))
    }

    /**
     * Banners and match data reload on every resume, so returning to the screen restarts all keyed
     * subscriptions.
     */
    override fun onResume() {
        super.onResume()
        viewModel.apply {
            val onBannersError = AdBannersErrorHandler(this)
            val onBanners = AdBannersHandler(this)
            // The load goes to AdBannersHandler on success and AdBannersErrorHandler on error.
            disposeOnClear(
                "load_match_ad_banners",
                adBanners().load().doOnError { onBannersError(it) }.doOnSuccess { onBanners(it) }.subscribe()
            )
        }
        loadMatchData()
    }

    /**
     * Public, so it can be called outside onResume. Every call re-registers each keyed
     * subscription.
     */
    fun loadMatchData() {
        val matchId = args.matchId
        // Arguments of -1 become null, so CommentsLoadedHandler receives null for a missing lineup
        // or team.
        val lineupId = args.lineupId.takeIf { it != -1L }
        val apiVariant = args.apiVariant
        val teamId = args.teamId.takeIf { it != -1L }
        // Set before anything below reads viewModel.apiVariant, so every request uses this
        // screen's variant.
        viewModel.apiVariant = apiVariant
        viewModel.loadingState.onNext(LoadingState(false, null, 63))
        // Clears the previous match's info and status until the first poll and the details load
        // fill them in again.
        viewModel.matchInfo.postValue(null)
        viewModel.matchStatus.postValue(null)

        // Refresh the match every 30 seconds
        val fetchMatch = MatchFetcher(viewModel.matchRepository(), viewModel.apiVariant, matchId)
        // Each mapping is bound to this matchId.
        val mapMatch = MatchMapper(matchId)
        val onMatch = MatchUpdateHandler(viewModel)
        val onMatchError = MatchErrorHandler(viewModel)
        // The first tick comes at once. switchMapSingle drops a
        // fetch still in flight when the next tick arrives. An error ends the interval, so polling
        // stops until the next loadMatchData.
        viewModel.disposeOnClear(
            "matchObservable",
            Observable.interval(0L, 30L, TimeUnit.SECONDS)
                .switchMapSingle { fetchMatch(it) }
                .map { mapMatch(it) }
                .doOnNext { onMatch(it) }
                .doOnError { onMatchError(it) }
                .subscribeBy(onError = MatchPollingErrorHandler(viewModel))
        )

        // Comments for this match are mapped with its id and logged by DataResponseLogger before
        // CommentsLoadedHandler sees them. ignoreElement turns the load into a Completable so it
        // can merge with the other two.
        val mapComments = CommentsWithIdFunction(matchId)
        val onCommentsError = CommentsErrorLogger(viewModel)
        val onComments = CommentsLoadedHandler(viewModel, lineupId, teamId)
        val comments = viewModel.commentRepository().api
            .getComments(viewModel.apiVariant, Type.MATCH, matchId, 1, 1000)
            .map { mapComments(it) }
            .doOnSuccess { DataResponseLogger.INSTANCE(it) }
            .doOnError { onCommentsError(it) }
            .doOnSuccess { onComments(it) }
            .ignoreElement()

        // The mapped details reach MatchDetailsHandler; errors go to MatchDetailsErrorHandler
        // first.
        val onDetailsError = MatchDetailsErrorHandler(viewModel)
        val onDetails = MatchDetailsHandler(viewModel)
        val details = viewModel.matchRepository().matchApi
            .getMatchDetails(viewModel.apiVariant, matchId)
            .map { MatchDetailsMapper.INSTANCE(it) }
            .doOnError { onDetailsError(it) }
            .doOnSuccess { onDetails(it) }
            .ignoreElement()

        // Same shape as the details load, for the match timeline.
        val onTimelineError = MatchTimelineErrorHandler(viewModel)
        val onTimeline = MatchTimelineHandler(viewModel)
        val timeline = viewModel.matchRepository().matchApi
            .getMatchTimeline(viewModel.apiVariant, matchId)
            .map { MatchTimelineMapper.INSTANCE(it) }
            .doOnError { onTimelineError(it) }
            .doOnSuccess { onTimeline(it) }
            .ignoreElement()

        // merge subscribes to all three loads at once and completes only after all three complete.
        // The first error disposes the rest and reaches InitErrorHandler, and EnableFlagAction
        // then never runs.
        viewModel.disposeOnClear(
            "init",
            Completable.merge(listOf(comments, details, timeline))
                .subscribeBy(onError = InitErrorHandler(viewModel), onComplete = EnableFlagAction(viewModel))
        )

        // Comments arrive over the match repository's socket client on a per-match channel; for
        // match 42 the channel is "match-comments:42".
        val commentsRepository = viewModel.matchRepository()
        val commentsChannel = "match-comments:$matchId"
        val commentsSocketHandler = CommentsSocketHandler(matchId, commentsRepository)
        viewModel.disposeOnClear(
            "socket_comments",
            commentsRepository.socketClient.subscribe(commentsChannel, null, commentsSocketHandler)
                .subscribeBy(
                    onError = SocketCommentsErrorLogger(viewModel),
                    onComplete = SocketCommentsCompleteHandler(viewModel),
                    onNext = SocketCommentHandler(viewModel)
                )
        )

        // The poll channel uses the flavor's pollsChannelId, not the match id. For pollsChannelId
        // 7 it is "polls:7". PollSocketHandler is given matchId.
        val pollRepository = viewModel.pollRepository()
        val flavor = JuarezFlavor.DEFAULT
        val pollsChannel = "polls:${flavor.pollsChannelId}"
        val polls = pollRepository.socketClient.subscribe(pollsChannel, null, PollSocketHandler(pollRepository, matchId))
        val mapPollEvent = PollEventMapper(viewModel, matchId)
        viewModel.disposeOnClear(
            "socket_polls",
            polls.flatMapCompletable { mapPollEvent(it) }.subscribeBy(onError = SocketPollsErrorHandler(viewModel))
        )

        // Here the gate checks viewModel.apiVariant, which was set from args.apiVariant above.
        if (flavor.settings.enabled && flavor.features.isEnabled(viewModel.apiVariant)) {
            // fromCallable runs MatchCardEventsLoader once, on the io scheduler. With no
            // observeOn, MatchCardEventsHandler also runs there.
            val cardEvents = Observable.fromCallable(MatchCardEventsLoader(viewModel.matchRepository()))
                .subscribeOn(Schedulers.io())
                .map { MatchCardEventsMapper.INSTANCE(it) }
            val onCardEvents = MatchCardEventsHandler(viewModel)
            viewModel.disposeOnClear("get_match_card_events", cardEvents.subscribe { onCardEvents(it) })
        } else {
            // When the flavor is off, swapTeams is reset so no earlier value remains.
            viewModel.swapTeams.postValue(null)
        }

        // The flavor is checked again inside the observer because apiVariant on the view model can
        // change after the observer is registered. One observer a view: this runs on every resume.
        if (flavor.settings.enabled && flavor.features.isEnabled(args.apiVariant) && !viewModel.forzaSdkState.hasObservers()) {
            // The state is a triple whose first element is the SDK match id and whose third is the
            // SDK; the second is not read.
            viewModel.forzaSdkState.observeOnFragment(this) { state ->
                val sdkMatchId = state.first
                val forzaSDK = state.third
                val currentFlavor = JuarezFlavor.DEFAULT
                if (currentFlavor.settings.enabled && currentFlavor.features.isEnabled(viewModel.apiVariant)) {
                    // Each emission gets a fresh events list and a fresh ps_2.d() value, which
                    // collectForzaEvents fills and uses inside a coroutine wrapped as a
                    // Completable.
                    val events = ArrayList<Any>()
                    val lock = ps_2.d()
                    rxCompletable {
                        viewModel.collectForzaEvents(forzaSDK, sdkMatchId, lock, events)
                    }.subscribe()
                }
            }
        }
    }

    /**
     * Undoes the listener registration from onBindingCreated and clears swapTeams before the view
     * is torn down.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onDestroyView() {
        (binding as MatchBinding).apply {
            appBarLayout.removeOnOffsetChangedListener(this@MatchFragment)
        }
        viewModel.swapTeams.postValue(null)
        super.onDestroyView()
    }

    /**
     * The text is dropped without feedback when commenting is disabled, the text is blank, a send
     * is already running, or no match summary is loaded.
     */
    override fun onWriteComment(comment: String) {
        if (!CommentingState.isDisabled()) {
            if (comment.trim().isNotBlank()) {
                val sending = viewModel.sendingSubject
                // The sending flag is set before the request and read here, so a double tap sends
                // once: the second tap sees true.
                if (sending.value != true) {
                    viewModel.matchSummary.value?.let { match ->
                        sending.onNext(true)
                        val request = viewModel.commentRepository().sendComment(match.id, comment)
                        viewModel.disposeOnClear(
                            "sendComment",
                            request.doFinally(ResetSendingAction(viewModel))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeBy(
                                    onError = SendCommentErrorHandler(viewModel),
                                    onSuccess = CommentSentHandler(viewModel)
                                )
                        )
                    }
                }
            }
        }
    }

    /**
     * verticalOffset is 0 when the bar is fully expanded and grows more negative as it collapses.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        (binding as MatchBinding).run {
            val totalScrollRange = appBarLayout.height - toolbar.height
            // The index is ignored. The loop sums every child's minimumHeight into the pinned
            // height.
            val transform: (Int, View) -> Int = { _, child -> child.minimumHeight }
            var pinnedHeight = 0
            appBarLayout.children.forEachIndexed { index, child ->
                pinnedHeight += transform(index, child)
            }
            // Collapse progress of the app bar, from 0 (expanded) to 1 (collapsed)
            val fraction = abs(verticalOffset).toFloat() / (totalScrollRange - pinnedHeight)
            // Worked example: bar 600, toolbar 100 and pinned 100 give a range of 400. An offset
            // of −200 gives fraction 0.5, scale 1 + 0.5·(0.5 − 1) = 0.75 and alpha 0.5.
            val scale: Float = floatEvaluator.evaluate(fraction, 1f, 0.5)
            val alpha: Float = floatEvaluator.evaluate(fraction, 1f, 0f)
            val recyclerHeight = recyclerView.height
            // The heights are Ints, so dividing by 4 truncates. For header 300, recycler 200,
            // spacer 50 and close 40 the sum is 410, giving 102, and at fraction 0.5 the
            // translation is 51.
            val translation: Float = floatEvaluator.evaluate(
                fraction, 0f,
                (header.height + recyclerHeight - spacer.height - close.height) / 4
            )
            imageView.alpha = alpha
            reviewText.alpha = alpha
            refreshImage.alpha = alpha
            close.alpha = alpha
            titleView.alpha = alpha
            headerInclude.root.alpha = alpha
            recyclerView.alpha = alpha
            // The pivot is set to the centre so the content shrinks toward its middle while it
            // slides down.
            contentLayout.run {
                pivotX = width / 2f
                pivotY = height / 2f
                scaleX = scale
                scaleY = scale
                translationY = translation
            }
        }
    }

    /**
     * Returns null when no main activity is attached, and then nothing opens.
     */
    override fun onOpenOnboarding(): Unit? = mainActivity?.openOnboarding()

    /**
     * The request mutes only when the option's text equals the R.string.mute string; any other
     * text unmutes. The mute length is the H4 option's minutes, and none is sent when unmuting.
     */
    fun onMuteOptionSelected(option: String) {
        val muteOption = MuteNotificationOptions.H4
        val mute = option == getString(R.string.mute)
        val minutes = muteOption.minutes
        val matchRepository = viewModel.matchRepository()
        val channel = SettingType.MATCH
        val request = MuteNotificationsRequest(mute, if (mute) minutes else null, false, channel)
        viewModel.disposeOnClear(
            "mute",
            matchRepository.notificationsApi.muteNotifications(request)
                .compose(CurrentUser.completableTransformer())
                .subscribeBy(onError = MuteErrorHandler(viewModel))
        )
        // The dialog is dismissed at once, without waiting for the request to finish.
        bottomSheetDialog?.dismiss()
    }

    /**
     * Does nothing if the tab, its custom view or the match_tab_icon view is missing. The color is
     * resolved from the icon's own context.
     */
    private fun setTabIconColor(position: Int, colorRes: Int) {
        (binding as MatchBinding).tabLayout.getTabAt(position)?.customView
            ?.findViewById<AppCompatImageView>(R.id.match_tab_icon)
            ?.let { icon ->
                ImageViewCompat.setImageTintList(
                    icon,
                    ColorStateList.valueOf(ContextCompat.getColor(icon.context, colorRes))
                )
            }
    }

    /**
     * Only the banner identified as "match_top_banner" sends the top-banner analytics. Any banner
     * that has a link opens it, provided the fragment still has a context.
     */
    val bannerClickListener: ItemClickListener<AdBanner> = object : ItemClickListener<AdBanner> {
        override fun onItemClick(item: AdBanner) {
            if (item.identifier == "match_top_banner") {
                MatchAnalytics.topBannerClick.send(
                    u_2.f ?: throw UninitializedPropertyAccessException("lateinit property context has not been initialized")
                )
            }
            item.link?.also {
                context?.openUrl(it)
            }
        }
    }

    // The names the screen's binding (MatchFragmentBindingImpl) reads.

    /** The top inset (the status bar's height) the toolbar and the empty state are padded by, from the window insets. */
    val toolbarElevation = MutableLiveData<Int>()

    /** The padding of the screen's state view; none is set while the screen draws edge to edge. */
    val contentInset = MutableLiveData<Int>()

    /**
     * A read-only view of tabItems for the binding.
     */
    val tabs: LiveData<List<TabLayoutHelper.TabEntry<MutableLiveData<Int>>>> get() = tabItems

    /**
     * Gives the binding the same selector object that handles selection, unselection and the icon
     * tints.
     */
    val tabSelectedListener: TabLayout.OnTabSelectedListener get() = tabSelector

    /**
     * Reading this builds the concatenated adapter and its four parts if they do not exist yet.
     */
    val listAdapter: RecyclerView.Adapter<*> get() = concatAdapter

    /** The club's team whose match this is, by the api variant the screen was opened with. */
    val team: ApiVariant? get() = ApiVariant.values().firstOrNull { it.teamSlug == args.apiVariant }

    /** The tabs' look: the badge tab, and the stats tab for the featured teams. */
    val defaultTabStyle: ItemBindingCallbacks get() = infoAdapter
    /**
     * Built by TabItemStatsItemBuilder, while the default style comes from TabItemBuilder.
     */
    val featuredTabStyle: ItemBindingCallbacks get() = lineupAdapter

    /**
     * Runs at construction, before the fragment is attached. The lambda reaches viewModel only
     * when it is invoked, and it ignores any item that is not a Comment.
     */
    init {
        val commentClickHandler = { item: Any? ->
            if (item is Comment) {
                viewModel.handleComment(item)
            }
        }
    }

    companion object {
        const val DEFAULT_OFFSET = 0
    }

}
