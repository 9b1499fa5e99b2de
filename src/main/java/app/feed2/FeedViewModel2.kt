/*
 * Holds the feed screen's state. Filter choices live in BehaviorSubjects that are forwarded to the
 * DynamicFeedDataSource, and repository results are posted into LiveData fields for the UI to
 * observe. The init blocks start one-off loads: feed tags or a local filter list, a dummy chat,
 * the available teams and the carousel. They also wire filter changes, and the carouselEnabled
 * setting decides which subject drives the feed builder. Every subscription is registered through
 * addDisposable or disposables. refresh reloads the feed and series data, and pinned matches are
 * polled every 30 seconds.
 */
package app.feed2

import ads.AdManager
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.ads.AdModel as AdLoader
import app.feed3.DynamicFeedDataSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.FilterTag
import se.velrivik.pitch.model.entities.carousel.CarouselListResponse
import se.velrivik.pitch.model.entities.chat.Chat
import se.velrivik.pitch.model.entities.response.AdBanner
import se.velrivik.pitch.model.entities.response.ClubTeam
import se.velrivik.pitch.model.entities.response.DynamicTag
import se.velrivik.pitch.model.entities.response.Type
import se.velrivik.pitch.model.entities.series.Series
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.ErrorLog
import se.velrivik.pitch.utils.JuarezFlavor
import se.velrivik.pitch.utils.asLiveData
import se.velrivik.pitch.utils.currentLocale
import se.velrivik.pitch.utils.logger
import se.velrivik.pitch.utils.toLiveData
import java.text.SimpleDateFormat
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import state.ContentState
import state.DiscussState
import state.EmptyState
import state.EmptyState2
import state.LoadSuccess

class FeedViewModel2(app: Application) : BaseViewModel(app) {

    val feedBuilder: DynamicFeedDataSource = repository().feedListBuilder
    /**
     * Starts at Type.ALL. The set_filter combiner also pushes values into it, and only in
     * non-carousel mode is each value forwarded to feedBuilder.setType.
     */
    val typeSubject = BehaviorSubject.createDefault(Type.ALL)
    val filterTagSubject = BehaviorSubject.createDefault(FilterTag.ALL)
    /**
     * The initial filter type comes from the app settings' defaultFilter, so set_filter has a type
     * to combine with before the user picks one.
     */
    val filterTypeSubject = BehaviorSubject.createDefault(Type.fromFilterItem(JuarezFlavor.appSettings().defaultFilter))
    /**
     * Forwarded to feedBuilder.setDynamicTag only when the carousel is enabled.
     */
    val dynamicTagSubject = BehaviorSubject.createDefault(DynamicTag.defaultDynamicTag)
    val chatLiveData = MutableLiveData<Chat>()
    val filterItemsLiveData = MutableLiveData<List<Any>>()
    val typeStateLiveData = typeSubject.toLiveData()
    val dynamicTagNamesLiveData = dynamicTagSubject.toLiveData().map { it.tagName }
    val firstAdBannerLiveData = MutableLiveData<AdBanner>()
    val secondAdBannerLiveData = MutableLiveData<AdBanner>()
    val thirdAdBannerLiveData = MutableLiveData<AdBanner>()
    /** The banner the feed's cards show in their ad slot: the feed's first banner. */
    @JvmField val adBanner: LiveData<AdBanner> = firstAdBannerLiveData
    val firstTagStateLiveData = MutableLiveData<AdLoader.AdLoadResult>()
    val secondTagStateLiveData = MutableLiveData<AdLoader.AdLoadResult>()
    /** The ad of the pinned match card (MatchCardBinding). */
    @JvmField val matchCardAd = MutableLiveData<AdLoader.AdLoadResult>()
    val teamsLiveData = MutableLiveData<List<ClubTeam>>()

    val carouselLiveData = MutableLiveData<CarouselListResponse>()
    val carouselItemsLiveData = carouselLiveData.map { it.items }
    /**
     * Emits false for an empty item list. Neither derived value emits until the carousel request
     * has posted a response.
     */
    val hasCarouselItemsLiveData = carouselItemsLiveData.map { it.isNotEmpty() }

    val adManager = AdManager.getInstance(app.applicationContext)

    /** Set while the feed's unmute request (after a notification permission grant) runs. */
    val isMuting = java.util.concurrent.atomic.AtomicBoolean(false)

    /** The feed's A/B experiment client. */
    val experimentClient = experiments.ExperimentClient()

    /** The story collections the feed shows, in the order of their row: the stories page the repository fetched last. */
    val storyCollections = feedRepository().storyPages

    init {
        // Builds the local filter list from settings. LIVESTREAM is dropped when live streaming is
        // off, and PREMIUM is dropped when premium is off or the shop is not accessible to the
        // current user. MutableList.remove drops only the first match, so a type listed twice in
        // settings keeps one copy.
        val tagSource = JuarezFlavor.appSettings().filterItems.map { Type.fromFilterItem(it) }.toMutableList().apply {
            if (!JuarezFlavor.appSettings().liveStreamEnabled) remove(Type.LIVESTREAM)
            if (!JuarezFlavor.appSettings().premiumEnabled || !JuarezFlavor.currentUser().shopAccessible) remove(Type.PREMIUM)
        }

        if (JuarezFlavor.appSettings().carouselEnabled) {
            // With the carousel on, the server's tag list replaces the local one. On error it is
            // only logged, and filterItemsLiveData stays unset.
            addDisposable(
                "get_feed_tags",
                repository().contentApi
                    .getFeedTags()
                    .map { it.data }
                    .doOnSuccess { filterItemsLiveData.postValue(it) }
                    .subscribe({}, { logger().errorLog.log("Error when getting feed tags: ${it.message}", it) })
            )
            // distinctUntilChanged keeps a repeated tag from setting the builder again.
            disposables.add(dynamicTagSubject.distinctUntilChanged().subscribe(feedBuilder::setDynamicTag))
        } else {
            filterItemsLiveData.postValue(tagSource)
            disposables.add(typeSubject.subscribe(feedBuilder::setType))
        }

        // Only true values pass, and the first of them is skipped. For emissions false, true,
        // false, true, refresh runs once, on the second true.
        disposables.add(
            CurrentUser.confirmedUserState
                .filter { it }
                .skip(1)
                .subscribeBy(
                    onError = { ErrorLog.log(it.message.toString(), it) },
                    onNext = { refresh() }
                )
        )

        chatRepository()
        addDisposable(
            "get_last_chat",
            Single.just(Chat.createDummyChats())
                .map { it.firstOrNull() }
                .subscribeBy(onSuccess = chatLiveData::postValue)
        )

        // The combiner works by side effect. A change to either subject applies the current tag to
        // the current filter type and pushes that type into typeSubject. Both subjects hold a
        // default, so this fires once on subscribe.
        addDisposable(
            "set_filter",
            Observables.combineLatest(filterTagSubject, filterTypeSubject) { tag, type -> type.setTag(tag); typeSubject.onNext(type) }
                .distinctUntilChanged()
                .subscribe()
        )

        // Teams are posted as received. On failure teamsLiveData keeps no value and the error is
        // logged.
        addDisposable(
            "request_available_teams",
            teamsRepository().getAvailableTeams()
                .subscribe(teamsLiveData::postValue, { logger().errorLog.log("Error when getting available teams: ${it.message}", it) })
        )

        // Runs whether or not the carousel setting is on. A failure leaves carouselLiveData empty,
        // so the carousel-derived LiveData never emit.
        addDisposable(
            "get_carousel",
            repository()
                .contentApi
                .getCarousel()
                .map { it.data }
                .doOnSuccess(carouselLiveData::postValue)
                .doOnError { }
                .subscribe({}, { logger().errorLog.log("Error when getting carousel: ${it.message}", it) })
        )
    }

    /**
     * True while either the feed or the series builder is loading. combineLatest emits nothing
     * until both sources have emitted once.
     */
    val loadingLiveData = Observables.combineLatest(
        repository().feedListBuilder.loading,
        seriesViewModel().seriesBuilder.loading
    ) { b1, b2 -> b1 || b2 }.toLiveData()
    val feedEvents = repository().feedPagedList
    val feedStateSource = repository().feedListBuilder.state.asLiveData()
    val seriesStateSource = seriesViewModel().seriesPagedList
    val seriesLiveData = MutableLiveData<List<Series>>()
    val feedStateLiveData = MutableLiveData<ContentState>()
    /**
     * False only for EmptyState2, which loadSeries posts for an empty series list.
     */
    val nonEmptyStateLiveData: LiveData<Boolean> = feedStateLiveData.map { it !is EmptyState2 }

    init {
        feedEvents.map { feeds -> feeds.filter { it.type == Type.VIDEO } }
    }

    val feedStateFlow = feedBuilder.type.toLiveData()
    /**
     * The checks run in order: loading, then empty, then a non-null value in the feed builder's
     * error source (bound here as hasNextPage), which gives a DiscussState that retries via
     * refresh. For example, loading false, empty false and an error holding a Throwable yield
     * DiscussState. typeSubject only makes the state re-evaluate when the type changes.
     */
    val feedUiStateFlow = Observables.combineLatest(feedBuilder.error, feedBuilder.empty, feedBuilder.loading, typeSubject) { hasNextPage, isEmpty, isLoading, type ->
        when {
            isLoading -> EmptyState
            isEmpty -> EmptyState2(
                titleRes = R.string.empty_feed_content_title,
                textRes = R.string.empty_feed_content_text
            )
            hasNextPage.value != null -> DiscussState(hasNextPage.value as Throwable, ::refresh)
            else -> EmptyState
        }
    }.toLiveData()

    init {
        SimpleDateFormat("H:mm:ss", currentLocale(context())).apply { timeZone = TimeZone.getTimeZone("GMT") }
    }

    /**
     * interval waits a full period before its first tick, so the first request goes out 30 seconds
     * after subscription. switchMapSingle drops a request still in flight when the next tick
     * arrives. Authorization is ensured before each fetch, and the fetched matches are cached
     * before being emitted.
     */
    val pinnedMatchesFlow = Observable.interval(30L, TimeUnit.SECONDS)
        .switchMapSingle {
            val repo = repository()
            repo.authRepository.ensureAuthorized()
                .andThen(
                    repo.matchApi
                        .getPinnedMatches()
                        .map { response -> response.data }
                        .flatMap { matches -> repo.cachePinnedMatches(matches) }
                )
        }
        .doOnError { logger().errorLog.log("Error when getting pinned matches: ${it.message}", it) }
        .retry()
        .toLiveData({
            // A failure is logged and polling restarts above, so this is not normally reached.
            logger().errorLog.log("Error when getting pinned matches: ${it.message}", it)
        })

    /**
     * Reloads both builders, then fetches stories; errors from that fetch are only logged. The
     * series list is reloaded last through loadSeries.
     */
    fun refresh() {
        repository().feedListBuilder.reload(false)
        seriesViewModel().seriesBuilder.reload(false)
        addDisposable("get_stories", feedRepository().fetchComments(1, 1).subscribe({}, { logger().errorLog.log("Error when getting stories: ${it.message}", it) }))

        loadSeries()
    }

    /**
     * Loads the first series page (page 1, size 10) and reports its progress in feedStateLiveData.
     * LoadSuccess is posted on subscribe. On success, EmptyState is posted for a non-empty list
     * and EmptyState2 for an empty one, and the list goes to seriesLiveData. On error, a
     * DiscussState retrying loadSeries is posted. For example, 3 series give EmptyState, while 0
     * give EmptyState2 and turn nonEmptyStateLiveData false.
     */
    fun loadSeries() {
        addDisposable(
            "get_series",
            seriesRepository().getSeries(1, 10)
                .map { it.data }
                .doOnSubscribe { _ ->
                    feedStateLiveData.postValue(LoadSuccess())
                }
                .doOnSuccess { list ->
                    if (list.isNotEmpty()) {
                        feedStateLiveData.postValue(EmptyState)
                    } else {
                        feedStateLiveData.postValue(EmptyState2())
                    }
                }
                .doOnError {
                    feedStateLiveData.postValue(DiscussState(it, ::loadSeries))
                }
                .subscribeBy(onSuccess = seriesLiveData::postValue)
        )
    }
}
