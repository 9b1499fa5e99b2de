/*
 * Backs the profile screen by holding its LiveData and Rx subjects and filling them from
 * repositories when asked. refresh re-creates the user subscription, then loads the active
 * subscription and subscribes to SubscriptionRefreshListener. If that fails, it pushes an error
 * state whose retry calls refresh again. Each Rx chain is registered with track under a string
 * key. The small Function classes in this package post into fields here, such as adBanner,
 * vouchers and mergedItems, so renaming or retyping those fields affects them too. mute writes the
 * local setting before the request, and revert, error and completion go to separate handler
 * classes.
 */
package app.places

import android.app.Application
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import ads.AdManager
import app.di.appGraph
import app.feed.AdBannerRepository
import app.feed.ApiHolder
import collectid.CollectIdRepository
import org.koin.java.KoinJavaComponent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.ads.AdModel
import app.comments.paging.PagedResponseFactory
import app.events.SingleLiveEvent
import app.feed.CardMapper
import app.feed.ProfileMapper
import app.network.ConnectivityMonitor
import app.notifications.NotificationSettings
import app.config.AppSettings
import app.settings.PreferenceStore
import app.state.ErrorViewState
import app.state.ProfileState
import app.state.ViewState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.MuteNotificationOptions
import se.velrivik.pitch.model.entities.ProfileCard
import se.velrivik.pitch.model.entities.billing.Gift
import se.velrivik.pitch.model.entities.response.ActiveSubscription
import se.velrivik.pitch.model.entities.response.AdBanner
import se.velrivik.pitch.model.entities.response.AdminPassResponse
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.model.entities.response.UserStatus
import se.velrivik.pitch.model.entities.response.VoucherItem
import se.velrivik.pitch.model.entities.response.shop.WardrobeItem
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11UserRank
import app.starting11.predictionsRepository
import se.velrivik.pitch.utils.BindingHandler
import se.velrivik.pitch.utils.JuarezFlavor
import se.velrivik.pitch.utils.SingleLiveData
import se.velrivik.pitch.utils.asLiveData
import se.velrivik.pitch.utils.logger
import se.velrivik.pitch.utils.toLiveData

class ProfileViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Starts as ProfileState.EMPTY, so the first observer of profileState gets a value at once.
     */
    val stateSubject: BehaviorSubject<ViewState> = BehaviorSubject.createDefault<ViewState>(ProfileState.EMPTY)


    /**
     * mute writes this object's muted flag.
     */
    val manager = AppSettings.getInstance(app.applicationContext)

    /**
     * Calls PreferenceStore.getInstance only for its effect; the returned instance is not kept.
     */
    init {
        PreferenceStore.getInstance(applicationContext)
    }

    /**
     * LogoutAction fires this after the onboarding reset and the Intercom logout.
     */
    val logoutEvent = SingleLiveEvent<Unit>()

    /**
     * distinctUntilChanged drops a state equal to the one before it, so pushing the same state
     * twice notifies observers once.
     */
    @JvmField
    val profileState = stateSubject.distinctUntilChanged().asLiveData()


    /**
     * Fed only by loadWardrobe, so every list it holds contains the promotion placeholder.
     */
    val wardrobeLiveData = BindingHandler<WardrobeItem>()

    /**
     * ListAppendHandler adds to this and never clears it. collectIdItems exposes the same
     * instance.
     */
    @JvmField
    val mergedItems = BindingHandler<Any>()

    /**
     * Created with no initial value, so adminPassState stays empty until the first emission.
     */
    val adminPassSubject = BehaviorSubject.create<AdminPassResponse>()

    val adminPassState = adminPassSubject.toLiveData()

    @JvmField val profileCards = MutableLiveData<List<ProfileCard>>()

    /**
     * Recomputed with HasLoyaltyCardFunc each time profileCards changes; it has no value until
     * profileCards gets one.
     */
    val hasLoyaltyCard = profileCards.map(HasLoyaltyCardFunc)

    init {
        MutableLiveData(false)
    }

    val statusMessage = MutableLiveData<String>()

    init {
        MutableLiveData(false)
    }

    /**
     * AdBannerHandler posts into this, and SelectedAdHandler posts into selectedAd below.
     */
    @JvmField val adBanner = MutableLiveData<AdBanner>()

    @JvmField val selectedAd = MutableLiveData<AdModel.AdLoadResult>()

    /**
     * Polled every three seconds by isConnected.
     */
    val connectivityMonitor = ConnectivityMonitor(applicationContext)
    /**
     * Takes the first gift, so building the view model throws if Gift.getValues returns an empty
     * list.
     */
    @JvmField val firstGift = Gift.getValues(applicationContext)[0]
    /**
     * VouchersHandler posts into this.
     */
    @JvmField val vouchers = MutableLiveData<List<VoucherItem>>()


    /**
     * Null unless the flavor config has billing. When it is null, billingListener and
     * hasActiveSubscription are null as well, and onCleared skips disposal.
     */
    val billingManager =
        if (JuarezFlavor.config().hasBilling) PagedResponseFactory(
            pagingRepository()
        )
         else null
    /**
     * Builds paged lists from the factory, 10 items per page.
     */
    @JvmField val billingListener = billingManager?.let {
        LivePagedListBuilder(it, PagedList.Config.Builder().setPageSize(10).build()).build()
    }
    /**
     * Maps the factory's total count to a boolean: a count of 0 gives false and a count of 3 gives
     * true.
     */
    @JvmField val hasActiveSubscription = billingManager?.totalCount?.toLiveData()?.map(PositiveIntMapper)

    /**
     * loadActiveSubscription posts into this.
     */
    @JvmField
    val activeSubscription = MutableLiveData<ActiveSubscription>()


    val profileSource = SingleLiveData(profileRepository().fetchProfile())
    /**
     * Turns each profile update from the API into the mapped form with a ProfileMapper built once
     * from the repository and the flavor's API variant.
     */
    val profileFlow = profileRepository().let { repository ->
        val apiVariant = JuarezFlavor.apiVariant()
        val mapper = ProfileMapper(repository, apiVariant)
        repository.api.profileUpdates().map { mapper(it) }.toLiveData()
    }
    val cardSource = SingleLiveData(cardRepository().fetchCards())
    /**
     * Does the same for card updates with a CardMapper, separately from the one-shot cardSource.
     */
    val cardFlow = cardRepository().let { repository ->
        val apiVariant = JuarezFlavor.apiVariant()
        val mapper = CardMapper(repository, apiVariant)
        repository.api.cardUpdates().map { mapper(it) }.toLiveData()
    }

    val loading = MutableLiveData<Boolean?>(null)

    /**
     * Stays false for a null user, an unconfirmed user, or a flavor without loyalty.
     */
    @JvmField
    val isConfirmedUser = CurrentUser.userLiveData.map(IsConfirmedUserMapper)

    // Polls connectivity every 3 seconds and mutes notifications while offline
    val isConnected = Observable.interval(3L, TimeUnit.SECONDS)
        .map { connectivityMonitor.isOnline() }
        .distinctUntilChanged()
        .doOnNext { if (!it) mute(true, delayed = true) }
        .asLiveData()


    /**
     * Order matters here: the user subscription must complete before the active subscription
     * loads, and only then does andThen subscribe to SubscriptionRefreshListener. The empty
     * handlers in subscribe are used because the error is already handled in doOnError.
     */
    fun refresh() {
        track(
            "invalidate",
            CurrentUser.createUserSubscription()
                .doOnComplete { loadActiveSubscription() }
                .doOnError { error ->
                    logger.error.log("Could not invalidate user: $error", error)
                    // The error state carries RefreshAction, so tapping retry runs this same
                    // method again.
                    stateSubject.onNext(ErrorViewState(error, R.color.white, RefreshAction(this)))
                }
                .andThen(SubscriptionRefreshListener(this))
                .subscribe({}, {})
        )
    }

    /**
     * Does nothing for unconfirmed users. A success posts into activeSubscription, and a failure
     * is logged at debug and keeps the previous value.
     */
    fun loadActiveSubscription() {
        if (CurrentUser.isConfirmed()) {
            val subscription = userRepository().api.activeSubscription()
            track(
                "active_subscription",
                subscription.doOnSuccess { activeSubscription.postValue(it) }
                    .subscribe({}, { logger.debug.log(it.toString(), it) })
            )
        }
    }



    /**
     * Acts only for a CONFIRMED user and does nothing otherwise. isConnected calls it with muted
     * true and delayed true when it goes offline.
     */
    fun mute(muted: Boolean, muteOptions: MuteNotificationOptions? = null, delayed: Boolean = false) {
        val user = CurrentUser.getCurrentUser()
        if (user?.status === UserStatus.CONFIRMED) {
            // Written before the request: mute(true) sets manager.muted to false, and mute(false)
            // sets it to true.
            manager.muted = !muted
            // Gets the same muted value, and is invoked from doOnError before MuteErrorHandler
            // receives the error.
            val revertHandler = MuteRevertHandler(this, muted)
            track(
                "mute",
                userRepository().muteNotifications(muted, muteOptions, delayed)
                    .doOnError { revertHandler(it) }
                    .ignoreElement()
                    .subscribeBy(onError = MuteErrorHandler(this), onComplete = MuteCompleteHandler(muted))
            )
        }
    }

    /** Whether the system lets the app post notifications; [loadProfile] posts it. */
    val notificationsEnabled = MutableLiveData<Boolean>()

    /**
     * Builds a new NotificationManagerCompat on each read.
     */
    val notificationManager: NotificationManagerCompat get() = NotificationManagerCompat.from(applicationContext)

    /** The application context, as the profile opens the system's notification settings with it. */
    @JvmName("profileContext")
    fun context(): Context = applicationContext

    /** Whether the user has muted the app's notifications. */
    val muteState: MuteState get() = MuteState

    /**
     * isMuted is true only when a current user exists and notificationsMuted is exactly true; no
     * user gives false.
     */
    object MuteState {
        fun isMuted(): Boolean = CurrentUser.getCurrentUser()?.notificationsMuted == true
    }

    /** Whether the user holds a loyalty card, as the profile's loyalty hint follows it. */
    val loyaltyCardState get() = hasLoyaltyCard

    /** The items of the Collect ID section: the inventory, then the products. */
    val collectIdItems: BindingHandler<Any> get() = mergedItems

    /**
     * Whether the profile's bell may show notifications as on: false while the system blocks the
     * app's notifications, which the binding shows as the disabled bell. [loadProfile] posts it.
     */
    @JvmField
    val wardrobeFlow = MutableLiveData<Boolean>()

    /** The signed-in user's place in the score predictor's leaderboard (the profile's rank card); see [loadRank]. */
    @JvmField val rankLiveData = MutableLiveData<Starting11UserRank>()

    /** Loads a confirmed user's score predictor rank into [rankLiveData]; a failure is logged and keeps the last rank. */
    fun loadRank() {
        if (!CurrentUser.isConfirmed()) return
        track(
            "score_predictor_user_rank",
            predictionsRepository.userRank()
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onError = { logger.debug.log(it.toString(), it) },
                    onSuccess = { rankLiveData.postValue(it) }
                )
        )
    }

    /** Reads what the profile shows from the device: whether notifications are allowed. */
    fun loadProfile() {
        notificationsEnabled.postValue(notificationManager.areNotificationsEnabled())
        wardrobeFlow.postValue(NotificationSettings(applicationContext).areEnabled())
    }

    /** The wardrobe's latest items ([loadWardrobe]); null fetches them. */
    fun getLatestVariants(wardrobeItems: List<WardrobeItem>?) = loadWardrobe(wardrobeItems)

    /**
     * Creates a new repository and API client on each call.
     */
    fun bannerRepository(): AdBannerRepository = AdBannerRepository(appGraph().createApiClient())

    fun adManager(): AdManager = AdManager.getInstance(applicationContext)

    /**
     * Resolved from Koin on each call.
     */
    fun collectIdRepository(): CollectIdRepository = KoinJavaComponent.get(CollectIdRepository::class.java)

    /** The match-card vouchers' API. */
    fun voucherRepository(): ApiHolder = shopRepository()

    /** Keeps a subscription under [key] until the view model is cleared, as the settings' admin login runs it. */
    fun execute(key: String, disposable: io.reactivex.disposables.Disposable) = addDisposable(key, disposable)

    /** The signed-in user as the settings' admin login reads it. */
    fun state(): SessionState = SessionState

    /**
     * Exposes UserStream as user, for callers that read state().user.
     */
    object SessionState {
        val user = UserStream
    }

    /**
     * observable skips null values, unwraps the first stored user, emits it once and completes. It
     * returns an RxJava 2 Observable, while the rest of this class uses RxJava 3.
     */
    object UserStream {
        /** The stored user, once one is stored. */
        fun observable(): io.reactivex.Observable<User> =
            CurrentUser.userStatusState.filter { it.value != null }.map { it.value!! }.take(1)
    }

    /** [mute], as the profile screen and its mute dialog call it. */
    fun muteNotifications(muted: Boolean, muteOptions: MuteNotificationOptions? = null) = mute(muted, muteOptions)

    /**
     * Disposes the billing factory's subscriptions before the base class cleans up; nothing is
     * disposed when billing is off.
     */
    public override fun onCleared() {
        billingManager?.disposables?.dispose()
        super.onCleared()
    }

    /**
     * The given or fetched items are used only when CurrentUser.isShopAccessible() and
     * isShopLoginRequired() both return false. In every other case the list is just the
     * placeholder.
     */
    fun loadWardrobe(wardrobeItem: List<WardrobeItem>?) {


        val isShopAccess = !CurrentUser.isShopAccessible()
        val isShopLoginRequired = !CurrentUser.isShopLoginRequired()
        val wardrobeLiveData = wardrobeLiveData
        if (!(isShopAccess && isShopLoginRequired)) {
            wardrobeLiveData.value = withPromotionPlaceholder(emptyList())
        } else {
            // Any non-null list, even an empty one, is used as it is without fetching; an empty
            // list ends up as only the placeholder.
            if (wardrobeItem != null) {
                wardrobeLiveData.value = withPromotionPlaceholder(wardrobeItem)
            } else {
                // A failed fetch is logged at debug and leaves the previous wardrobe list in
                // place.
                track(
                    "myWardrobe",
                    shopRepository().api.myWardrobe()
                        .subscribeOn(Schedulers.io())
                        .subscribeBy(
                            onError = { logger.debug.log(it.toString(), it) },
                            onSuccess = { wardrobeLiveData.value = withPromotionPlaceholder(it) }
                        )
                )
            }
        }



    }

    companion object {
        /**
         * If no item has productId 575341, returns a new list with a placeholder for that id at
         * the front. For example, items with ids 1 and 2 become placeholder, 1, 2, and an empty
         * list becomes just the placeholder. If such an item already exists, the input list is
         * returned unchanged.
         */
        fun withPromotionPlaceholder(wardrobeItems: List<WardrobeItem>): List<WardrobeItem> {
            var flag = false
            for (item in wardrobeItems) {
                if (item.productId == 575341) {
                    flag = true
                    break
                }
            }
            if (!flag) {
                val mutableList = wardrobeItems.toMutableList()
                mutableList.add(0, WardrobeItem.getPromotionPlaceholder(575341))
                return mutableList
            }
            return wardrobeItems

        }

    }

}
