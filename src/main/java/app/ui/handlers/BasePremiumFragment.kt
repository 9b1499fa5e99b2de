/*
 * Shows the premium subscription pager as a full-screen fragment, driven by a fragment-scoped
 * SubscriptionViewModel and the activity-scoped onboarding view model. onCreate reacts to the view
 * model's actions and load state. onCreateView starts the subscription load and wires the terms
 * and privacy links, and onBindingCreated sends screen analytics, shows error toasts and sets up
 * the pager. Purchase and skip exits reach navigateAfterSubscription, which opens the post-premium
 * screen in the onboarding graph or backs out. Subclasses supply the arguments and decide whether
 * the back-press callback is registered.
 */
package app.ui.handlers

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.transition.Slide
import app.analytics.PremiumBackPressEvent
import app.analytics.PremiumEvents
import app.analytics.SubscriptionScreenEvent
import app.analytics.SubscriptionSourceEvent
import app.chat.FunctionConsumer
import app.config.SubscriptionDuration
import app.databinding.OnboardingPagerBinding
import app.dialogs.SuccessDialog
import app.feed2.SubscriptionOptionsUpdater
import app.feed2.SubscriptionViewModel
import app.login.OnboardingViewModel2
import app.navigation.PremiumFragmentArgs
import app.recycler.SpacingDecoration
import app.state.DiscussState
import app.state.LoadSuccess
import app.subscription.SubscriptionActionListener
import app.tracking.context as trackingContext
import com.google.android.material.card.MaterialCardView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.billing.Subscription
import se.velrivik.pitch.model.entities.subscriptionBenefits.SubscriptionPagerItem
import se.velrivik.pitch.ui.activity.DocumentViewerActivity
import se.velrivik.pitch.utils.AppState
import se.velrivik.pitch.utils.FeatureFlags
import se.velrivik.pitch.utils.FullscreenFragment
import se.velrivik.pitch.utils.dpToPx
import se.velrivik.pitch.utils.hideKeyboardFromActivity
import se.velrivik.pitch.utils.observeOnFragment
import se.velrivik.pitch.utils.showToastOnMain

abstract class BasePremiumFragment<out T : PremiumFragmentArgs> :
    FullscreenFragment<OnboardingPagerBinding>(R.layout.fragment_go_premium), SubscriptionActionListener {
    val premiumViewModel by viewModels<SubscriptionViewModel>()
    private val onboardingViewModel by activityViewModels<OnboardingViewModel2>()
    /**
     * A getter, so it is evaluated again on each read. It takes the source from whichever of the
     * two argument classes the subclass supplies, and any other PremiumFragmentArgs subtype
     * throws.
     */
    private val subscriptionSource: SubscriptionSourceView
        get() = when (val args = fragmentArgs) {
            is MainPremiumFragmentArgs -> args.premiumPath
            is OnboardingV2PremiumFragmentArgs -> args.source
            else -> {
                throw IllegalStateException()
            }
        }

    protected abstract val shouldHandleBackPress : Boolean
    protected abstract val fragmentArgs: T

    /**
     * False while the view model reports LoadSuccess, and the back-press callback is enabled
     * exactly when this is false.
     */
    private var backEnabled = true
    /**
     * While false, doBeforeBackPressProcessing sends the back-press analytics event.
     */
    private var backPressHandled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each action counts as the screen closing, so the closed event goes first. Then either
        // the success dialog opens with this fragment passed to its success and dismiss handlers,
        // or the skip hooks run and the fragment navigates on at once.
        premiumViewModel.actions.observeOnFragment(this) {
            PremiumEvents.premiumClosedEvent.send(trackingContext)
            if (AppState.config.features.subscriptionSuccess) {
                SuccessDialog.showDialog(
                    parentFragmentManager,
                    R.string.subscription_success_title,
                    R.string.subscription_success_text,
                    R.string.subscription_success_button,
                    null,
                    SubscriptionSuccessHandler(this@BasePremiumFragment),
                    SubscriptionDismissHandler(this@BasePremiumFragment)
                )
            } else {
                onPremiumSkipped()
                onboardingViewModel.onSkippedPremium()
                navigateAfterSubscription()
            }
        }
        // LoadSuccess enables the callback, whose handler then skips navigateUp, so back presses
        // are consumed without leaving. Any other state disables it and lets back presses reach
        // other handlers.
        premiumViewModel.stateLiveData.observeOnFragment(this) {
            backEnabled = it !is LoadSuccess
            backPressCallback.isEnabled = !backEnabled
        }
    }

    /**
     * Subclass hook, run before the onboarding view model records the skip; empty by default.
     */
    protected open fun onPremiumSkipped() {}

    fun navigateAfterSubscription() {
        // Only the onboarding v2 graph has a post-premium step. A null or empty message list, or
        // the skip flag, falls through to the back press; e.g. two messages with the flag off
        // navigate forward and return early.
        if (findNavController().graph.id == R.id.onboarding_v2_graph) {
            val messages = onboardingViewModel.messages.value
            val hasNews = messages?.isNotEmpty() ?: false
            if (hasNews && !FeatureFlags.skipPostPremium()) {
                findNavController().navigate(R.id.action_premium_to_postPremiumFragment)
                return
            }
        }
        // With no attached activity nothing happens.
        activity?.onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.hideKeyboardFromActivity()
        // Each link first runs its Runnable hook, then opens the document viewer with the session
        // flavor's URL.
        premiumViewModel.openTermsOfUse.observeOnFragment(this) {
            openTermsAction.run()
            DocumentViewerActivity.start(requireContext(), AppState.session.flavor.termsUrl())
        }
        premiumViewModel.openPrivacyPolicy.observeOnFragment(this) {
            openPrivacyAction.run()
            DocumentViewerActivity.start(requireContext(), AppState.session.flavor.privacyUrl())
        }
        val viewModel = premiumViewModel
        val seasonTicketEnabled = AppState.config.features.seasonTicketEnabled
        // Loading is signalled before either source is queried.
        viewModel.onLoadStarted()
        // With season tickets on, the holder status result is passed on success through
        // FunctionConsumer to SubscriptionOptionsUpdater, and the subscription is kept in the view
        // model under a key. Otherwise the list from Subscription.getValues is handed over
        // directly.
        if (seasonTicketEnabled) {
            val scheduler = Schedulers.io()
            viewModel.addDisposable(
                "get_season_ticket_holder_status",
                viewModel.repository.api.getSeasonTicketHolderStatus()
                    .observeOn(scheduler)
                    .doOnSuccess(FunctionConsumer(4, SubscriptionOptionsUpdater(viewModel) as (Any?) -> Any?))
                    .subscribeOn(scheduler)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
            )
        } else {
            viewModel.onSubscriptionsLoaded(Subscription.getValues(viewModel.appContext()))
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Cleared on every start so the next back press is reported again.
        backPressHandled = false
        if (shouldHandleBackPress) {
            // Registered with this fragment as lifecycle owner, so the dispatcher drops it when
            // the fragment is destroyed.
            activity?.onBackPressedDispatcher?.addCallback(this, backPressCallback)
        }
    }

    override fun doBeforeBackPressProcessing() {
        if (backPressHandled.not()) {
            PremiumBackPressEvent().send(trackingContext)
        }
    }

    /**
     * Both hooks are empty, so the link observers only open the document viewer.
     */
    protected val openTermsAction: Runnable = Runnable { }
    protected val openPrivacyAction: Runnable = Runnable { }

    /**
     * The item binding lazies below keep the fragment as lifecycle owner, not the first view's.
     */
    /** The premium view model, as the premium layout's binding names it. */
    val subscriptionViewModel: SubscriptionViewModel get() = premiumViewModel

    /** The benefit pages, their item binding and the plans' item binding, as the layout binds them. */
    val offers get() = pagerItems
    val pagerItemBinding get() = premiumBinding
    val recyclerItemBinding get() = premiumItem

    /** Set when the user closed the offer without buying. */
    var skipped = false

    /** Leaves the premium step: a skip is reported first, then onboarding moves on or the screen backs out. */
    fun finishStep() {
        // Unlike the action path in onCreate, the skip hooks run only when skipped is set.
        if (skipped) {
            onPremiumSkipped()
            onboardingViewModel.onSkippedPremium()
        }
        navigateAfterSubscription()
    }

    /** Opens a benefit page's link (in a custom tab). */
    fun showToast(url: String) = ShowToastLambda(this).invoke(url)

    /**
     * Built on first use with showToast as the link handler and exposed as pagerItemBinding.
     */
    private val premiumBinding by lazy { SubscriptionPagerItem.getPremiumBinding(this@BasePremiumFragment, ::showToast) }

    /**
     * Built on first use with the fragment as lifecycle owner and as both extras, and exposed as
     * recyclerItemBinding.
     */
    private val premiumItem by lazy {
        PremiumItemBuilder().apply {
            lifecycleOwner = this@BasePremiumFragment
            itemType = 241
            putExtra(62, this@BasePremiumFragment)
            putExtra(66, this@BasePremiumFragment)
        }.build()
    }

    private val subscriptionItem by lazy {
        SubscriptionItemBuilder().apply {
            lifecycleOwner = this@BasePremiumFragment
            itemType = 15
            putExtra(62, this@BasePremiumFragment)
            putExtra(66, this@BasePremiumFragment)
        }.build()
    }

    override fun onBindingCreated(binding: OnboardingPagerBinding, savedInstanceState: Bundle?) {
        // The source event goes out only when the arguments name a source, while the screen event
        // is sent every time.
        if (subscriptionSource != SubscriptionSourceView.NO_ARGUMENT) {
            SubscriptionSourceEvent(subscriptionSource).send(trackingContext)
        }
        SubscriptionScreenEvent(subscriptionSource).send(trackingContext)
        // A DiscussState toasts its error text, or the fallback text when that is null. Nothing
        // shows when both are null or the fragment has no context.
        premiumViewModel.stateLiveData.observeOnFragment(this) {
            if (it is DiscussState) {
                val context = context
                if (context != null) {
                    val text = it.errorText(context) ?: it.fallbackText(context)
                    if (text != null) {
                        showToastOnMain(1, context, text)
                    }
                }
            }
        }
        // The enter transition waits. Only the SHOP path restarts it here: 350 ms later, after
        // smoothly paging to the second item.
        postponeEnterTransition()
        with(binding) {
            initialize()
            viewPagerAppBar.also { pager ->
                dotsIndicator.setViewPager(pager)
                if (subscriptionSource == SubscriptionSourceView.SHOP) {
                    pager.postDelayed({
                        pager.setCurrentItem(1, true)
                        startPostponedEnterTransition()
                    }, 350)
                }
            }
            // view is the fragment's root view, so no listener is added when it is null.
            view?.viewTreeObserver?.addOnPreDrawListener(PremiumPreDrawListener(this@BasePremiumFragment))
        }
    }

    /**
     * Slides in from the bottom at 1.5 times transitionDuration; e.g. 300 ms gives 450 ms, with
     * toLong truncating fractions.
     */
    private val animationSpecProvider = {
        Slide(Gravity.BOTTOM).apply {
            setDuration((transitionDuration * 1.5).toLong())
        }
    }

    override val enterTransitionProvider get() = animationSpecProvider

    /**
     * Pages come from the shared SubscriptionPagerItem.ITEMS and are exposed as offers.
     */
    val pagerItems by lazy { SubscriptionPagerItem.ITEMS }
    override val lightStatusBar: Boolean? get() = AppState.config.uiTheme.lightStatusBar
    override val lightNavigationBar get() = AppState.config.uiTheme.lightNavigationBar

    /**
     * Created enabled, but it is registered only when shouldHandleBackPress is true, and the state
     * observer keeps toggling it.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (backEnabled) {
                findNavController().navigateUp()
            }
        }

    }

    private val spacingDecoration by lazy {
        SpacingDecoration(0, space = resources.getDimensionPixelSize(R.dimen.premium_item_extra_spacing))
    }

    override fun onItemSelectionChanged(view: View, isSelected: Boolean) {
        val items = premiumViewModel.subscriptions.value
        // The lift runs only when the loaded plan count equals the number of SubscriptionDuration
        // values. E.g. three durations with three plans move the selected card up 28 dp and give
        // it translationZ 4 over 200 ms, while two plans skip this.
        if (items != null && items.size == SubscriptionDuration.values().size) {
            val offset = 28f.dpToPx(resources)
            view.animate()
                .translationY(if (isSelected) -offset else 0f)
                .translationZ(if (isSelected) 4f else 0f)
                .setDuration(200L)
                .start()
        }
        // Cards get the selected or normal stroke width whatever the plan count.
        if (view is MaterialCardView) {
            val strokeWidth = if (isSelected) R.dimen.subscription_item_stroke_selected else R.dimen.subscription_item_stroke_normal
            view.strokeWidth = resources.getDimensionPixelSize(strokeWidth)
        }
    }
}
