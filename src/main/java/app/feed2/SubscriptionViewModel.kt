/*
 * Backs the premium subscription screen: it connects to the billing store, tracks whether the user
 * is subscribed, lists the plans with store payment details, and builds the clickable restore and
 * terms texts. Screen state flows through stateSubject, which starts loading; connect and restore
 * push loading, then EmptyState or a state from their completion handlers on success, or an error
 * state. The screen reads LiveData derived from the subjects, plus the alias getters for the
 * layout. Billing work is held as disposables, and the store is disconnected when the view model
 * is cleared.
 */
package app.feed2

import android.app.Application
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.analytics.PremiumTracking
import app.config.SubscriptionDuration
import app.di.appGraph
import app.events.LiveEvent
import app.state.ContentState
import app.state.DiscussState
import app.state.EmptyState
import app.state.LoadingState
import app.tracking.SubscriptionEvents
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.billing.PaymentDetails
import se.velrivik.pitch.model.entities.billing.Subscription
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.mapLiveData
import se.velrivik.pitch.utils.postUnit
import se.velrivik.pitch.utils.toLiveData
import se.velrivik.pitch.utils.toLiveEvent

class SubscriptionViewModel(app: Application) : BaseViewModel(app) {
    /**
     * A BehaviorSubject replays its latest state, so an observer that arrives late still sees
     * loading until a connect or restore settles.
     */
    val stateSubject: BehaviorSubject<ContentState> = BehaviorSubject.createDefault(createLoadingState())
    val stateLiveData = stateSubject.toLiveData()
    val subscriptions = MutableLiveData<List<Subscription>>()
    val selectedSubscription = MutableLiveData<Subscription>()

    // One column for an empty list, otherwise one per subscription
    val spanCount = mapLiveData(subscriptions) { list -> if (list.isEmpty()) 1 else list.size }
    /**
     * Carries action objects of any type; actions exposes them as LiveEvents.
     */
    val actionSubject = PublishSubject.create<Any>()
    /**
     * False until billing answers; subscribedLiveData drops repeated equal values, so observers
     * see only changes.
     */
    val subscribed: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    val subscribedLiveData = subscribed.distinctUntilChanged().toLiveData()
    val openPrivacyPolicy = LiveEvent<Unit>()
    val openTermsOfUse = LiveEvent<Unit>()
    val actions = actionSubject.toLiveEvent()
    /**
     * Assigned once in init; the getters above read it only after construction.
     */
    val restorePurchasesText: SpannableString

    /** The screen state as LiveData, for the premium layout's view_state include. */
    val viewState get() = stateLiveData

    /** Whether the screen is loading (the state is a LoadingState). */
    val loading = stateLiveData.map { it is LoadingState }

    /** The plans the premium screen lists. */
    val items get() = subscriptions

    /** The number of columns for the plans list. */
    val columnCount get() = spanCount

    /** The premium screen's subtitle: the restore-purchases text, with its clickable part. */
    val spannableOfferDetails: SpannableString get() = restorePurchasesText

    /** The premium screen's footer: the terms text, with its clickable terms and privacy parts. */
    val spannableOfferStatus: SpannableString get() = termsText

    /** The screen states as the purchase button pushes them. */
    val viewStates = StateSink { stateSubject.onNext(it) }

    /**
     * A single-method interface, so a lambda can serve as the sink; viewStates forwards each state
     * it is given to stateSubject.
     */
    fun interface StateSink {
        fun emit(state: ContentState)
    }

    /** The onboarding repository; the purchase marks onboarding done with premium. */
    val onboardingRepository: app.feed.OnboardingRepository get() = appGraph().onboardingRepository()

    /** The account repository; its api answers the season-ticket holder status. */
    val repository: app.feed.AuthRepository get() = userRepository()
    /**
     * Like restorePurchasesText, set once in init.
     */
    val termsText: SpannableString

    /**
     * Builds both texts from string resources, joined with single spaces; each clickable range is
     * found with indexOf on the joined text.
     */
    init {
        val alreadySubscribed = app.getString(R.string.already_subscribed)
        val restorePurchases = app.getString(R.string.restore_purchases)
        val restoreText = SpannableString("$alreadySubscribed $restorePurchases")
        // indexOf takes the first occurrence; for example, "Already subscribed? Restore" gives a
        // start of 20 and a span from 20 to 27.
        val restoreStart = restoreText.indexOf(restorePurchases)
        restoreText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val event = SubscriptionEvents.restorePurchases
                event.track(context)
                // Loading shows first, so the screen waits while the restore chain runs.
                stateSubject.onNext(createLoadingState())
                // The chain restores purchases, refreshes the current user, then sets the premium
                // status, each step starting only after the previous one completes; any failure
                // goes to BillingErrorHandler and completion to SubscriptionRestoredHandler.
                addDisposable(
                    "restore",
                    billingManager().restorePurchases()
                        .andThen(CurrentUser.refresh())
                        .andThen(userRepository().setPremiumStatus(PremiumTracking.Status.WITH_PREMIUM.textValue))
                        .subscribeBy(
                            onError = BillingErrorHandler(this@SubscriptionViewModel),
                            onComplete = SubscriptionRestoredHandler(this@SubscriptionViewModel)
                        )
                )
            }
        }, restoreStart, restorePurchases.length + restoreStart, 0)
        restorePurchasesText = restoreText

        val termsIntro = app.getString(R.string.terms_of_use_subscribe_text)
        val termsOfUse = app.getString(R.string.terms_of_use)
        val andText = app.getString(R.string.and)
        val privacyPolicy = app.getString(R.string.privacy_policy)
        val terms = SpannableString("$termsIntro $termsOfUse $andText $privacyPolicy")
        // The terms span starts where the terms-of-use text first appears in the joined string.
        val termsStart = terms.indexOf(termsOfUse)
        terms.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Posts a Unit event for the observer of openTermsOfUse to act on.
                openTermsOfUse.postUnit()
            }
        }, termsStart, termsOfUse.length + termsStart, 0)
        // As with the terms span, the first occurrence of the privacy text sets where this span
        // starts.
        val privacyStart = terms.indexOf(privacyPolicy)
        terms.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openPrivacyPolicy.postUnit()
            }
        }, privacyStart, privacyPolicy.length + privacyStart, 0)
        termsText = terms
    }

    /**
     * Pushes loading, connects to the store, then asks whether the user is subscribed and
     * publishes the answer to subscribed. ignoreElement keeps only completion, so success ends in
     * EmptyState; any error shows a DiscussState whose retry calls connect again.
     */
    fun connect() {
        stateSubject.onNext(createLoadingState())
        addDisposable(
            "billing",
            billingManager().connect()
                .andThen(billingManager().isSubscribed().doOnSuccess { subscribed.onNext(it) }.ignoreElement())
                .subscribeBy(
                    onError = { stateSubject.onNext(DiscussState(it, ConnectReference(this))) },
                    onComplete = { stateSubject.onNext(EmptyState) }
                )
        )
    }

    /** Shows the loading state while the store connects: connect() (the store's answer ends it). */
    fun onLoadStarted() = connect()

    /**
     * Publishes the plans and preselects the yearly plan, else the first plan, or null for an
     * empty list. It then fetches store payment details and attaches each to the plan with the
     * same sku id.
     */
    fun onSubscriptionsLoaded(list: List<Subscription>) {
        subscriptions.postValue(list)
        selectedSubscription.postValue(list.find { it.duration == SubscriptionDuration.YEAR } ?: list.firstOrNull())
        val disposable = billingManager().getSubscriptions()
            .map { skuList: List<PaymentDetails> ->
                for (details in skuList) {
                    // Details whose appSku is null or matches no plan are skipped; the map yields
                    // Unit, so only the updates to the plans matter.
                    list.find { it.sku.id == details.appSku?.id }?.updatePaymentDetails(details)
                }
            }
            .subscribeBy(onError = { stateSubject.onNext(DiscussState(it, ConnectReference(this))) })
        // Added to disposables directly, not through the keyed addDisposable, so each call adds
        // another subscription; success needs no handler.
        disposables.add(disposable)
    }

    public override fun onCleared() {
        super.onCleared()
        // Disconnects from the billing store after the base cleanup.
        billingManager().disconnect()
    }

    companion object {
        /**
         * Builds a new LoadingState on each call; createProgressState returns the same values.
         */
        @JvmStatic
        fun createLoadingState(): LoadingState = LoadingState(true, R.color.white, 15)

        /** The progress shown while a purchase runs: the same loading state. */
        @JvmStatic
        fun createProgressState(): LoadingState = createLoadingState()
    }
}
