/*
 * Builds the profile screen as a list of sections and exposes the adapters, click actions and view
 * models that the screen's data bindings read as fields. The section order comes from the flavor's
 * free or premium key list. rebuildSections drops every section whose isHidden rule holds and
 * writes the rest into sectionsLiveData, which is also exposed as cards. onBindingCreated builds
 * one item binding per layout in allSections, so any section the rebuild yields can be drawn.
 * onCreate loads the profile and postpones the enter transition, which onBindingCreated and
 * rebuildSections release; onResume reloads banners, and onDataRefresh loads rank, ads, collect-ID
 * items, vouchers and the loyalty score as the flavor's features allow. A nested gesture listener
 * turns flings and taps into interaction events.
 */
package se.velrivik.pitch.ui.fragment.profile

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.activity.u_2
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import app.login.OnboardingViewModel2
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ads.AdRequest
import bannerevents.BannerEvents
import banners.BannerLoader
import bindings.BindingAdapter
import bindings.BindingAdapterBuilder
import browser.openInBrowser
import app.ui.viewmodels.CashlessViewModel
import clicks.ClickAction
import binders.asItemBinder
import clicks.ItemClickAction
import clicks.ItemClickListener
import clicks.RecyclerItemClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.config.ShelfType
import databinding.ProfileFragmentBinding
import events.InteractionEvent
import events.MuteNotificationsShownEvent
import app.gift.PurchasedGiftListViewModel
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import loyalty.LoyaltyScoreLoadedHandler
import app.feed2.LoyaltyScoreViewModel
import mappers.CollectIdInventoryMapper
import mappers.CollectIdProductsMapper
import app.feed.LoyaltyScoreMapping
import app.feed.VoucherItemsMapper
import mappers.VoucherListExtractor
import app.feed.VoucherSorter
import onboarding.OnboardingViewModel
import app.starting11.PartnerLogosViewModel
import profileitems.CardFlowObserver
import app.profile.actions.CashlessBinder
import app.profile.actions.ActionProfileToMyCashlessCards
import app.ui.decoration.ItemDecorationConfig
import app.profile.actions.ChangedPropertiesCollector
import app.profile.actions.CollectIdBindingBuilder
import app.profile.actions.CollectIdProductItemBuilder
import profileitems.LoyaltyCardObserver
import app.profile.actions.MuteOptionClickListener
import app.profile.actions.NavigateToInviteFriends
import profileitems.NotificationsStateObserver
import app.profile.actions.ProfileAppBarListener
import app.profile.actions.ProfileCardMembershipItemBuilder
import app.profile.actions.ProfileFlagHandler
import profileitems.ProfileFlowObserver
import app.profile.actions.ProfileFragmentArgs
import app.profile.actions.ProfileTouchListener
import app.profile.actions.PropertyValueGetter
import app.profile.actions.SectionBinderBuilder
import app.profile.actions.SectionDiffCallback
import profileitems.SectionsRefreshObserver
import profileitems.StatusMessageObserver
import app.profile.actions.TicketBinder
import profileitems.UnitFilter
import profileitems.UserObserver
import app.profile.actions.VoucherItemBindingBuilder
import app.profile.actions.WardrobeItemBindingBuilder
import profilemodel.BannerErrorHandler
import profilemodel.BannersLoadedHandler
import profilemodel.CollectIdItemHandler
import profilemodel.ForzaAdLoadedHandler
import app.places.ProfileViewModel
import androidx.recyclerview.widget.RecyclerView
import profilemodel.VouchersLoadedHandler
import views.ScreenView
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.MuteNotificationOptions
import se.velrivik.pitch.model.entities.TooltipData
import se.velrivik.pitch.model.entities.branch.ReferralUser
import se.velrivik.pitch.model.entities.cashless.CashlessCard
import se.velrivik.pitch.model.entities.firebase.FirebaseEvents
import se.velrivik.pitch.model.entities.response.AdBanner
import se.velrivik.pitch.model.entities.response.UserStatus
import se.velrivik.pitch.model.entities.subscriptionBenefits.SubscriptionPagerItem
import se.velrivik.pitch.ui.activity.MainActivity
import se.velrivik.pitch.ui.fragment.cashless.CashlessCardEntryDialogFragment
import se.velrivik.pitch.utils.AppEvents
import se.velrivik.pitch.utils.DismissDialogClickListener
import se.velrivik.pitch.utils.FullscreenFragment
import se.velrivik.pitch.utils.JuarezFlavor
import se.velrivik.pitch.utils.observeOnFragment
import se.velrivik.pitch.utils.openUrl
import se.velrivik.pitch.utils.toClickStream
import app.share.ShareHelper
import java.io.Serializable
import java.util.Timer
import java.util.TimerTask
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Laid out with fragment_profile_new; the binding given to onBindingCreated and the one returned
 * by getBinding are both cast to ProfileFragmentBinding, so the layout must produce that binding
 * class.
 */
class ProfileFragment : FullscreenFragment<ViewDataBinding>(R.layout.fragment_profile_new) {

    /**
     * Scoped to the activity through activityViewModels, so every fragment of that activity gets
     * this same instance; section rules, click actions and observers all read or write it.
     */
    val viewModel: ProfileViewModel by activityViewModels()
    private val subViewModel: OnboardingViewModel by activityViewModels()
    private val subscriptionViewModel: PurchasedGiftListViewModel by activityViewModels()
    /** The partner logos' view model, unread until first use, as the rank card's binding reads it. */
    val partnerLogosViewModel: Lazy<PartnerLogosViewModel> = activityViewModels()
    /**
     * Delegates to the same Lazy as partnerLogosViewModel, so both names give one instance,
     * created on first access.
     */
    private val walletViewModel: PartnerLogosViewModel by partnerLogosViewModel
    /** [partnerLogosViewModel], as the Starting 11 rank card's binding names it. */
    val partnerLogos: Lazy<PartnerLogosViewModel> get() = partnerLogosViewModel
    /**
     * Its cards list is indexed by the tapped row position in cashlessCardListener, and the card
     * entry dialog refreshes it when it calls back.
     */
    val cashlessViewModel: CashlessViewModel by activityViewModels()
    /**
     * Used in onDataRefresh for the goal-tribe flow and handed to the loyalty card binding through
     * getLoyaltyScoreViewModel.
     */
    private val loyaltyViewModel: LoyaltyScoreViewModel by activityViewModels()

    private val clickStream = rx.a_2<Any>().toClickStream()

    private val args by navArgs<ProfileFragmentArgs>()
    /**
     * Cleared in onDestroyView; clear, unlike dispose, leaves the container usable for the next
     * view.
     */
    private val disposables = CompositeDisposable()
    /**
     * Starts true; statusBarColorRes and onTabShown choose the expanded or collapsed look from it,
     * so it has to follow the app bar's real state.
     */
    var isExpanded = true

    /**
     * Assigned in onBindingCreated from BannerLoader.get; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bannerLoader: BannerLoader
    /**
     * Assigned in onCreate, so it exists before any view is bound.
     */
    lateinit var gestureDetector: GestureDetector

    /**
     * One list row type per section. layoutRes picks the row layout, getSectionKey ties the
     * section to a ShelfType name from the flavor config, and isHidden lets rebuildSections drop
     * the section based on user or feature state.
     */
    sealed class ProfileSection(@LayoutRes val layoutRes: Int) {
        /**
         * Must equal a ShelfType enum name exactly, because findSection compares it with p.name; a
         * config entry whose name matches no key drops out of the lists.
         */
        abstract fun getSectionKey(): String
        /**
         * rebuildSections uses it to remove every list entry of a hidden section; each object
         * answers with a type check.
         */
        abstract fun matchesSection(section: ProfileSection): Boolean

        // True when the section has to be removed from the profile list
        open fun isHidden(fragment: ProfileFragment): Boolean = false

        /**
         * Hidden while the view model's adBanner holds null, so the section appears once a banner
         * has loaded and goes again if the value is set back to null.
         */
        object BannerSection : ProfileSection(R.layout.item_profile_banner) {
            override fun getSectionKey() = "BANNER"
            override fun matchesSection(section: ProfileSection) = section is BannerSection
            override fun isHidden(fragment: ProfileFragment) =
                fragment.viewModel.adBanner.value == null
        }

        /**
         * Shown only when the flavor enables pay-with-fan and the current user is confirmed; if
         * either fails, it is hidden.
         */
        object CashlessStandardSection : ProfileSection(R.layout.item_profile_standard_cashless) {
            override fun getSectionKey() = "CASHLESS_STANDARD"
            override fun matchesSection(section: ProfileSection) = section is CashlessStandardSection
            override fun isHidden(fragment: ProfileFragment) =
                !JuarezFlavor.current.features.showPayWithFan || !CurrentUser.isConfirmed()
        }

        object CollectIdSection : ProfileSection(R.layout.item_profile_collect_id) {
            override fun getSectionKey() = "COLLECT_ID"
            override fun matchesSection(section: ProfileSection) = section is CollectIdSection
            override fun isHidden(fragment: ProfileFragment) =
                !JuarezFlavor.AF_DEFAULT.features.displayCollectId
        }

        object ForzaGamBannerSection : ProfileSection(R.layout.item_profile_forza_gam_banner) {
            override fun getSectionKey() = "FORZA_GAM_BANNER"
            override fun matchesSection(section: ProfileSection) = section is ForzaGamBannerSection
            override fun isHidden(fragment: ProfileFragment) =
                !JuarezFlavor.AF_DEFAULT.features.shouldUseStarting11
        }

        object GamBannerSection : ProfileSection(R.layout.item_profile_gam_banner) {
            override fun getSectionKey() = "GAM_BANNER"
            override fun matchesSection(section: ProfileSection) = section is GamBannerSection
            override fun isHidden(fragment: ProfileFragment) =
                !JuarezFlavor.AF_DEFAULT.features.shouldUseShenId
        }

        /**
         * Keeps the default isHidden, so it stays whenever the flavor's list includes its key.
         */
        object InviteFriendsSection : ProfileSection(R.layout.item_profile_invite_friends) {
            override fun getSectionKey() = "INVITE_FRIEND"
            override fun matchesSection(section: ProfileSection) = section is InviteFriendsSection
        }

        /**
         * Its key is LOYALTY_AGF, so the flavor's ShelfType must carry that name. It is hidden
         * unless the goal-tribe flow is on and the user is confirmed.
         */
        object LoyaltyScoreSection : ProfileSection(R.layout.item_profile_loyalty_score) {
            override fun getSectionKey() = "LOYALTY_AGF"
            override fun matchesSection(section: ProfileSection) = section is LoyaltyScoreSection
            override fun isHidden(fragment: ProfileFragment) =
                !JuarezFlavor.current.features.isGoalTribeFlow || !CurrentUser.isConfirmed()
        }

        object MyPointsSection : ProfileSection(R.layout.item_profile_s11_your_points) {
            override fun getSectionKey() = "MYPOINTS"
            override fun matchesSection(section: ProfileSection) = section is MyPointsSection
            /**
             * A null profileFlow counts as not true, so the section stays hidden until the flow
             * reports true.
             */
            override fun isHidden(fragment: ProfileFragment) =
                !JuarezFlavor.current.features.isS11Flow || fragment.viewModel.profileFlow.value != true
        }

        object NotificationsSection : ProfileSection(R.layout.item_profile_notifications) {
            override fun getSectionKey() = "NOTIFICATIONS"
            override fun matchesSection(section: ProfileSection) = section is NotificationsSection
            /**
             * The section is shown when notificationsEnabled is false, or when the current user
             * has muted notifications. Example: enabled true and user not muted gives hidden true.
             * A null enabled value is treated as not disabled, so it also hides the section unless
             * the user is muted.
             */
            override fun isHidden(fragment: ProfileFragment): Boolean {
                val notificationsDisabled = fragment.viewModel.notificationsEnabled.value == false
                var hidden = false
                if (!notificationsDisabled) {
                    val user = CurrentUser.currentUserState.value
                    if (!(user != null && user.notificationsMuted)) {
                        hidden = true
                    }
                }
                return hidden
            }
        }

        object ScorePredictorSection : ProfileSection(R.layout.item_profile_score_predictor_your_points) {
            override fun getSectionKey() = "SCORE_PREDICTOR"
            override fun matchesSection(section: ProfileSection) = section is ScorePredictorSection
            /**
             * A null or false cardFlow hides it.
             */
            override fun isHidden(fragment: ProfileFragment) =
                fragment.viewModel.cardFlow.value != true
        }

        object SubscriptionSection : ProfileSection(R.layout.item_profile_subscription) {
            override fun getSectionKey() = "SUBSCRIPTION"
            override fun matchesSection(section: ProfileSection) = section is SubscriptionSection
            override fun isHidden(fragment: ProfileFragment) =
                !JuarezFlavor.current.features.shouldDisplaySubscriptionSection
        }

        object SubscriptionShelfSection : ProfileSection(R.layout.item_profile_subscription_shelf) {
            override fun getSectionKey() = "SUBSCRIPTION_SHELF"
            override fun matchesSection(section: ProfileSection) = section is SubscriptionShelfSection
            /**
             * A null user has a null status, which is never ONBOARDING, so the feature flag alone
             * decides; a user in ONBOARDING status never sees it.
             */
            override fun isHidden(fragment: ProfileFragment): Boolean {
                val user = CurrentUser.getCurrentUser()
                return user?.status == UserStatus.ONBOARDING ||
                    !JuarezFlavor.current.features.shouldDisplaySubscriptionSection
            }
        }

        object TicketsSection : ProfileSection(R.layout.item_profile_tickets) {
            override fun getSectionKey() = "TICKETS"
            override fun matchesSection(section: ProfileSection) = section is TicketsSection
            override fun isHidden(fragment: ProfileFragment) =
                !JuarezFlavor.AF_DEFAULT.features.shouldShareTickets
        }

        object VouchersSection : ProfileSection(R.layout.item_profile_vouchers) {
            override fun getSectionKey() = "VOUCHERS"
            override fun matchesSection(section: ProfileSection) = section is VouchersSection
            /**
             * This flag also gates the voucher load in onDataRefresh, so the section and its data
             * come and go together.
             */
            override fun isHidden(fragment: ProfileFragment) =
                !JuarezFlavor.current.features.shouldShowMatchcardVoucherList
        }

        object WardrobeSection : ProfileSection(R.layout.item_profile_wardrobe) {
            override fun getSectionKey() = "WARDROBE"
            override fun matchesSection(section: ProfileSection) = section is WardrobeSection
            override fun isHidden(fragment: ProfileFragment) =
                !JuarezFlavor.AF_DEFAULT.features.shouldUseWardrobe
        }
    }

    companion object {
        /**
         * Declared first in the companion because freeSections and premiumSections call
         * findSection while they initialise; placed below them, findSection would read a list that
         * is not yet set. Its order sets the order of the hide checks and of the item bindings,
         * not the display order.
         */
        private val allSections = listOf(
            ProfileSection.ScorePredictorSection, ProfileSection.MyPointsSection,
            ProfileSection.SubscriptionShelfSection, ProfileSection.CollectIdSection,
            ProfileSection.SubscriptionSection, ProfileSection.BannerSection,
            ProfileSection.GamBannerSection, ProfileSection.ForzaGamBannerSection,
            ProfileSection.VouchersSection, ProfileSection.TicketsSection,
            ProfileSection.NotificationsSection, ProfileSection.WardrobeSection,
            ProfileSection.InviteFriendsSection, ProfileSection.CashlessStandardSection,
            ProfileSection.LoyaltyScoreSection
        )

        /**
         * Computed once, when the companion is first used, from the flavor current at that moment.
         * Disabled keys are dropped, then keys that match no section. The display order follows
         * the flavor's list. Example: free list [TICKETS, WARDROBE] with WARDROBE disabled gives
         * [TicketsSection].
         */
        private val freeSections = JuarezFlavor.current.profileSections.free
            .filterNot { JuarezFlavor.current.profileSections.disabled.contains(it) }
            .mapNotNull { findSection(it) }

        /**
         * The same filtering, for users who can access premium content.
         */
        private val premiumSections = JuarezFlavor.current.profileSections.premium
            .filterNot { JuarezFlavor.current.profileSections.disabled.contains(it) }
            .mapNotNull { findSection(it) }

        /**
         * Linear search by key; returns null when no section's key equals the enum name.
         */
        private fun findSection(p: ShelfType): ProfileSection? {
            return allSections.firstOrNull { it.getSectionKey() == p.name }
        }

        @JvmStatic
        fun rebuildSections(fragment: ProfileFragment) {
            val sections = ArrayList<ProfileSection>()
            val currentUser = CurrentUser.currentUserState.value
            // No current user counts as free.
            val canAccessPremium = currentUser != null && currentUser.canAccessPremiumContent
            sections.addAll(if (canAccessPremium) premiumSections else freeSections)

            for (section in allSections) {
                if (section.isHidden(fragment)) {
                    // removeAll also covers a section that is listed more than once.
                    sections.removeAll { section.matchesSection(it) }
                }
            }

            // LiveData's value setter must run on the main thread, so callers must be there; the
            // binding reads this same live data as cards.
            fragment.sectionsLiveData.value = sections
            (fragment.getBinding() as ProfileFragmentBinding).recycler.post {
                fragment.startPostponedEnterTransition()
            }
        }
    }

    /**
     * Every lazy adapter here is built once and takes the fragment as lifecycle owner, so it
     * outlives view re-creation.
     */
    private val bannerAdapter by lazy {
        // Built on first access of headerAdapter, which wraps it.
        val builder = ProfileCardMembershipItemBuilder()
        builder.lifecycleOwner = this@ProfileFragment
        builder.putExtra(258, true)
        builder.variableId = 89
        builder.build()
    }

    /**
     * Lazy because getString needs an attached fragment; AppPreferenceResetAction runs when the
     * tooltip is dismissed.
     */
    val loyaltyTooltip by lazy {
        TooltipData(
            getString(R.string.loyalty_card_reveal_hint),
            onDismiss = AppPreferenceResetAction(this)
        )
    }

    /**
     * Wraps bannerAdapter in a BindingAdapter; the binding reaches it through adapter.
     */
    private val headerAdapter by lazy {
        val builder = BindingAdapterBuilder()
        builder.add(bannerAdapter)
        builder.lifecycleOwner = this@ProfileFragment
        BindingAdapter(builder)
    }

    /**
     * Two handlers: a click listener on the addToWardropbe view, and an item click action passed
     * as an extra.
     */
    private val wardrobeAdapter by lazy {
        val builder = WardrobeItemBindingBuilder()
        builder.lifecycleOwner = this@ProfileFragment
        builder.variableId = 89
        builder.clickListeners.put(R.id.addToWardropbe, WardrobeItemClickHandler(this))
        builder.putExtra(152, ItemClickAction(WardrobeItemTapHandler(this)))
        builder.build()
    }

    /**
     * Rows get a listener on the voucher_click view and an item click listener registered under
     * -1.
     */
    private val voucherAdapter by lazy {
        val builder = VoucherItemBindingBuilder()
        builder.lifecycleOwner = this@ProfileFragment
        builder.variableId = 89
        builder.clickListeners.put(R.id.voucher_click, VoucherItemClickHandler(this))
        builder.setOnItemClickListener(-1, VoucherItemTapHandler(this))
        builder.build()
    }

    /**
     * Wraps ticketAdapter; the tickets block reaches it through ticketsAdapter.
     */
    private val cashlessAdapter by lazy {
        val builder = BindingAdapterBuilder()
        builder.add(ticketAdapter)
        builder.lifecycleOwner = this@ProfileFragment
        BindingAdapter(builder)
    }

    /**
     * Reached only through cashlessAdapter; taps on the ticket_click view go to
     * TicketClickHandler.
     */
    private val ticketAdapter by lazy {
        val builder = TicketBinder()
        builder.lifecycleOwner = this@ProfileFragment
        builder.variableId = 89
        builder.clickListeners.put(R.id.ticket_click, TicketClickHandler(this))
        builder.build()
    }

    private val subscriptionAdapter by lazy {
        val builder = CollectIdBindingBuilder()
        builder.lifecycleOwner = this@ProfileFragment
        builder.variableId = 89
        builder.putExtra(152, ItemClickAction(CollectIdItemClickHandler(this)))
        builder.build()
    }

    private val shelfAdapter by lazy {
        val builder = CollectIdProductItemBuilder()
        builder.lifecycleOwner = this@ProfileFragment
        builder.variableId = 89
        builder.putExtra(152, ItemClickAction(CollectIdProductClickHandler(this)))
        builder.build()
    }

    /**
     * Joins the collect-ID item binding and the product shelf binding in one adapter, which is
     * exposed as profileState.
     */
    private val combinedAdapter by lazy {
        val builder = BindingAdapterBuilder()
        builder.add(subscriptionAdapter)
        builder.add(shelfAdapter)
        builder.lifecycleOwner = this@ProfileFragment
        BindingAdapter(builder)
    }

    /**
     * Built from CashlessBinder, carrying the fragment and a CashlessCardClickHandler as extras;
     * exposed as itemBinding for the cashless cards list.
     */
    private val inviteAdapter by lazy {
        val builder = CashlessBinder()
        builder.lifecycleOwner = this@ProfileFragment
        builder.variableId = 89
        builder.putExtra(62, this)
        builder.putExtra(267, CashlessCardClickHandler(this))
        builder.build()
    }

    /**
     * The pager rows' binding from SubscriptionPagerItem, with clicks routed to
     * SubscriptionPagerClickHandler; itemBinder turns it into an item binder.
     */
    private val subscriptionBinding by lazy {
        SubscriptionPagerItem.getProfileBinding(
            this@ProfileFragment,
            ItemClickAction(SubscriptionPagerClickHandler(this))
        )
    }

    private val subscriptionItems by lazy {
        SubscriptionPagerItem.ITEMS_WITH_GIFS
    }

    /** The subscription block (include_profile_subscription) as ProfileBinding4 reads it: its header opens premium, its rows and benefits. */
    @JvmField
    val headerAction = handlers.ClickAction { onPremiumClick.onClick() }

    @JvmField
    val itemBinder: Lazy<binders.ItemBinder<SubscriptionPagerItem>> = lazy { subscriptionBinding.asItemBinder() }

    @JvmField
    val itemList: Lazy<List<SubscriptionPagerItem>> = lazy { subscriptionItems }

    /**
     * Unconfirmed users get a chat bubble asking them to finish registration and no navigation.
     * Confirmed users go to the premium screen with PROFILE as the source.
     */
    private val onPremiumClick = ClickAction {
        if (!CurrentUser.isConfirmed()) {
            getMainActivity()?.showChatBubbleIfAllowed(
                getString(R.string.guest_user_finish_registration)
            )
        } else {
            val navController = findNavController()
            val premiumPath = SubscriptionSourceView.PROFILE
            val bundle = Bundle()
            // Checks at runtime whether SubscriptionSourceView implements Parcelable or
            // Serializable and stores premiumPath to match; if it implements neither, the bundle
            // goes out empty.
            if (Parcelable::class.java.isAssignableFrom(SubscriptionSourceView::class.java)) {
                bundle.putParcelable("premiumPath", premiumPath as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SubscriptionSourceView::class.java)) {
                bundle.putSerializable("premiumPath", premiumPath as Serializable)
            }
            navController.navigate(R.id.action_global_goPremium, bundle, null, null)
        }
    }

    /**
     * Only a banner with the identifier profile_banner sends the click event, but any banner with
     * a link opens it; with no link, or no attached context, nothing opens.
     */
    @JvmField val bannerClickListener = object : ItemClickListener<AdBanner> {
        override fun onItemClick(item: AdBanner) {
            if (item.identifier == "profile_banner") {
                BannerEvents.profileBannerClick.send(
                    u_2.f ?: throw UninitializedPropertyAccessException(
                        "lateinit property context has not been initialized"
                    )
                )
            }
            val link = item.link
            if (link != null) {
                context?.openUrl(link)
            }
        }
    }

    /**
     * Two cases. If the system has notifications turned off for the app, the user is sent to the
     * system settings, because the app cannot turn them on itself. Otherwise the tap clears the
     * in-app mute.
     */
    private val onNotificationsClick = ClickAction {
        val profileViewModel = viewModel
        if (!profileViewModel.notificationManager.areNotificationsEnabled()) {
            // Open the system notification settings of the app
            val context = profileViewModel.context()
            val intent = Intent()
            // From API 26 the settings screen reads the package from the APP_PACKAGE extra; older
            // releases read the app_package and app_uid extras.
            if (Build.VERSION.SDK_INT >= 26) {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
            } else {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                intent.putExtra("app_package", context.packageName)
                intent.putExtra("app_uid", context.applicationInfo.uid)
            }
            // The view model's context need not be an activity, and starting an activity from a
            // non-activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } else {
            profileViewModel.muteNotifications(false)
        }
    }
    /**
     * The user's id serves as the referral code; with no current user, nothing is shared.
     */
    private val onInviteClick = ClickAction {
        val user = CurrentUser.getCurrentUser()
        if (user != null) {
            ShareHelper.shareReferral(
                requireActivity(),
                ReferralUser(
                    code = user.id,
                    message = resources.getString(R.string.invite_friends_link_description)
                ),
                FirebaseEvents.SharedEventNames.INVITE_SHARED
            )
        }
    }
    private val onShopClick = ClickAction {
        findNavController().navigate(R.id.action_global_to_shop)
    }
    /**
     * Opens the card entry dialog only through AppEvents.runIfEnabled.
     */
    private val onCashlessClick = ClickAction {
        AppEvents.runIfEnabled {
            showCashlessCardEntry()
        }
    }
    private val onShelfClick = ClickAction {
        findNavController().navigate(R.id.action_global_to_subscriptionShelfBottomSheet)
    }
    private val onPurchasedGiftsClick = ClickAction {
        findNavController().navigate(R.id.action_profile_to_purchasedGiftsList)
    }
    private val onNfcScanClick = ClickAction {
        findNavController().navigate(R.id.action_profile_to_nfc_scan_fragment)
    }
    /**
     * Does nothing for confirmed users.
     */
    private val onLoginClick = ClickAction {
        if (!CurrentUser.isConfirmed()) {
            getMainActivity()?.openOnboarding()
        }
    }
    /**
     * Opens the flavor's how-to-earn-points page. A missing config or URL makes it do nothing.
     * messageClickAction and loyaltyClickAction both reuse it.
     */
    private val onCopyClick = ClickAction {
        val config = JuarezFlavor.current.config
        if (config != null) {
            val url = config.howToEarnPointsUrl
            if (url != null) {
                openInBrowser(url)
            }
        }
    }

    /**
     * Written by rebuildSections; it holds no value until the first rebuild.
     */
    val sectionsLiveData = MutableLiveData<List<ProfileSection>>()

    /** The sections list under the name the profile binding reads it by (the same live data). */
    @JvmField
    val cards: MutableLiveData<List<ProfileSection>> = sectionsLiveData

    /** The onboarding view model, as the profile binding reads the avatar's address from it. */
    val onboarding: OnboardingViewModel2 by activityViewModels()

    /** The bell: a muted user is unmuted; otherwise the mute options are offered. */
    fun toggleNotifications() {
        if (viewModel.muteState.isMuted()) viewModel.muteNotifications(false) else showMuteNotificationDialog()
    }

    /**
     * Selects the card at the tapped position; nothing happens while the cards list has no value.
     */
    private val cashlessCardListener = object : RecyclerItemClickListener() {
        override fun onClick(position: Int) {
            val value = cashlessViewModel.cards.value
            if (value != null) {
                val card: CashlessCard? = value[position]
                if (card != null) {
                    cashlessViewModel.selectCard(card.id)
                }
            }
        }
    }

    /**
     * Opens the entry dialog in CREATE mode with an empty card and refreshes the cashless cards
     * when the dialog calls back. Reached from onCashlessClick and onClickAction.
     */
    fun showCashlessCardEntry() {
        CashlessCardEntryDialogFragment(
            CashlessCardEntryDialogFragment.EntryType.CREATE,
            CashlessCard.empty()
        ) { cashlessViewModel.refresh() }
            .show(childFragmentManager, "CashlessCardEntryDialogFragment")
    }

    /** The collect-ID block's list (include_profile_collect_id): the collect-ID items and the product shelf. */
    @JvmField
    val profileState: Lazy<RecyclerView.Adapter<*>> = lazy { combinedAdapter }

    /** The tickets block's list (item_profile_tickets, ProfileTicketsBinding): the fan's tickets. */
    @JvmField
    val ticketsAdapter: Lazy<RecyclerView.Adapter<*>> = lazy { cashlessAdapter }

    /** The collect-ID block's first button: scan a collect-ID product. */
    @JvmField
    val followClickAction = ClickAction { findNavController().navigate(R.id.action_profile_to_nfc_scan_fragment) }

    /** The collect-ID block's second button: how to earn points. */
    @JvmField
    val messageClickAction: ClickAction = onCopyClick

    /** The profile's view model, as the bindings ask for it (Java: getProfileViewModel()). */
    val profileViewModel: ProfileViewModel get() = viewModel

    /** The profile cards list's adapter (the membership cards), as its binding reads it (built on first use). */
    @JvmField
    val adapter: Lazy<Any> = lazy { headerAdapter }

    /** The loyalty score's view model, as the loyalty card's binding reads it. */
    fun getLoyaltyScoreViewModel(): LoyaltyScoreViewModel = loyaltyViewModel

    /** The loyalty card's button: how to earn points (the flavor's page). */
    @JvmField
    val loyaltyClickAction = listeners.ClickAction { onCopyClick.onClick() }

    /** The purchased gifts' view model, as the subscription shelf binding reads it. */
    fun getPurchasedGiftListViewModel(): PurchasedGiftListViewModel = subscriptionViewModel

    /** The invite-a-friend card's button (include_profile_invite_friend): shares the referral link. */
    @JvmField
    val inviteFriendAction = app.callbacks.ClickAction { onInviteClick.onClick() }

    /** The enable-notifications card's button (include_profile_enable_notifications_card). */
    @JvmField
    val notificationsCardAction = app.callbacks.ClickAction { onNotificationsClick.onClick() }

    /** The subscription shelf's first button: opens the subscription shelf. */
    @JvmField
    val primaryClickAction = listeners.ClickAction { onShelfClick.onClick() }

    /** The subscription shelf's second button: the gifts the user has bought. */
    @JvmField
    val secondaryClickAction = listeners.ClickAction { onPurchasedGiftsClick.onClick() }

    /** The cashless cards' row binding, as layout_cashless_standard's binding reads it (built on first use). */
    @JvmField
    val itemBinding: Lazy<Any> = lazy { inviteAdapter }

    /** The vouchers section's row binding, as item_profile_vouchers' binding reads it (built on first use). */
    @JvmField
    val voucherItemBinding: Lazy<Any> = lazy { voucherAdapter }

    /** The spacing of the cashless cards' list. */
    @JvmField
    val decorationConfig = ItemDecorationConfig(16)

    /** The cashless section's title opens the cashless cards screen. */
    fun onTitleClick() {
        findNavController().navigate(ActionProfileToMyCashlessCards())
    }

    /** The cashless section's button when no card is added (layout_cashless_standard_empty). */
    fun onClickAction() = showCashlessCardEntry()

    /**
     * Lists every MuteNotificationOptions entry in declaration order. MuteOptionClickListener
     * receives the same array, so a tapped row index maps back to the option whose title was shown
     * in that row.
     */
    fun showMuteNotificationDialog() {
        val options = MuteNotificationOptions.values()
        val titles = ArrayList<String>(options.size)
        for (option in options) {
            titles.add(getString(option.titleResId))
        }
        val items = titles.toTypedArray()

        val context = context
        // Without an attached context no dialog is built, but the shown event below is still sent.
        if (context != null) {
            val title: String? = context.getString(R.string.mute_notifications)
            var closeText: String? = context.getString(R.string.close)
            val builder = MaterialAlertDialogBuilder(context)
            if (title != null) {
                builder.setTitle(title)
            }
            if (closeText == null) {
                closeText = context.getString(R.string.close)
            }
            builder.setPositiveButton(closeText, DismissDialogClickListener)
            builder.setItems(items, MuteOptionClickListener(options, this))
            // A dialog has one positive button, so for a muted user this second setPositiveButton
            // replaces Close with Unmute.
            if (viewModel.muteState.isMuted()) {
                builder.setPositiveButton(R.string.unmute) { _, _ ->
                    viewModel.muteNotifications(false)
                }
            }
            builder.setNegativeButton(R.string.cancel, null)
            builder.show()
        }
        MuteNotificationsShownEvent().send(
            u_2.f ?: throw UninitializedPropertyAccessException(
                "lateinit property context has not been initialized"
            )
        )
    }

    override val screenTracking: ScreenView get() = ScreenView.ProfileView

    /**
     * Read again on each access, so it follows isExpanded.
     */
    override val statusBarColorRes: Int? get() {
        return if (isExpanded) {
            R.color.profile_status_bar_default
        } else {
            R.color.profile_status_bar_collapsed
        }
    }

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The cast fails if the layout's binding is not ProfileFragmentBinding.
        val profileBinding = binding as ProfileFragmentBinding
        profileBinding.fragment = this
        profileBinding.inviteFriendsClick = ClickAction(NavigateToInviteFriends(this))

        // One item binding per section layout
        val adapterBuilder = BindingAdapterBuilder()
        // Builds one item binding for every section in allSections, whatever the flavor lists, so
        // any section that rebuildSections yields already has a layout.
        for (section in allSections) {
            val sectionBuilder = SectionBinderBuilder(section.layoutRes)
            sectionBuilder.handler = ProfileSectionHandler(section)
            sectionBuilder.variableId = 89
            sectionBuilder.putExtra(62, this)
            // These bindings use viewLifecycleOwner, unlike the lazy adapters, so they follow each
            // view instance.
            sectionBuilder.lifecycleOwner = viewLifecycleOwner
            adapterBuilder.add(sectionBuilder.build())
        }
        adapterBuilder.lifecycleOwner = viewLifecycleOwner
        val unitFilter = UnitFilter
        adapterBuilder.diffCallback = SectionDiffCallback(
            PropertyValueGetter(unitFilter),
            ChangedPropertiesCollector(unitFilter)
        )
        profileBinding.adapter = BindingAdapter(adapterBuilder)

        // Offset changes of the app bar go to ProfileAppBarListener. The next lines move the list
        // to the top and expand the app bar without animation, so each new view starts at the top
        // with the bar open.
        profileBinding.appBar.addOnOffsetChangedListener(ProfileAppBarListener(this))
        (getBinding() as ProfileFragmentBinding).recycler.scrollTo(0, 0)
        (getBinding() as ProfileFragmentBinding).appBar.setExpanded(true, false)
        // Applies bindings now instead of on the next frame, so the views are filled before the
        // postponed enter transition starts.
        profileBinding.executePendingBindings()
        startPostponedEnterTransition()

        // Must run before anything reads bannerLoader.
        bannerLoader = BannerLoader.get(requireContext())

        val currentUserState = CurrentUser.currentUserState
        // Observers attach through observeOnFragment. statusMessage is observed twice, by
        // StatusMessageObserver and by SectionsRefreshObserver.
        currentUserState.observeOnFragment(this, UserObserver(this))
        viewModel.notificationsEnabled.observeOnFragment(this, NotificationsStateObserver(this))
        viewModel.statusMessage.observeOnFragment(this, StatusMessageObserver(this))
        // The latest variants load only when JuarezFlavor.current has the wardrobe feature.
        if (JuarezFlavor.current.features.shouldUseWardrobe) {
            viewModel.getLatestVariants(null)
        }
        // Touches on the card go to ProfileTouchListener.
        profileBinding.card.setOnTouchListener(ProfileTouchListener(this))
        viewModel.loyaltyCardState.observeOnFragment(this, LoyaltyCardObserver(this))
        viewModel.statusMessage.observeOnFragment(this, SectionsRefreshObserver(this))
        CurrentUser.confirmedUserLiveData.observeOnFragment(this, ProfileFlagHandler(this))
        viewModel.profileFlow.observeOnFragment(this, ProfileFlowObserver(this))
        viewModel.cardFlow.observeOnFragment(this, CardFlowObserver(this))
    }

    /**
     * Runs before the view exists. It sets up the gesture detector, starts the profile load and
     * postpones the enter transition.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gestureDetector = GestureDetector(requireContext(), ProfileGestureListener())
        viewModel.loadProfile()
        // On logout, every activity of the task is finished and MainActivity starts in a fresh
        // task; the three flags clear any that remain.
        viewModel.logoutEvent.observeOnFragment(this) {
            activity?.finishAffinity()
            val context = requireContext()
            val intent = Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
        // Released by startPostponedEnterTransition in onBindingCreated and in rebuildSections.
        postponeEnterTransition()
        // Purchased gifts load only where the subscription section can be shown.
        if (JuarezFlavor.current.features.shouldDisplaySubscriptionSection) {
            subscriptionViewModel.load()
        }
        viewModel.refresh()
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Reloads the profile banners on every resume, not only on first show.
     */
    override fun onResume() {
        super.onResume()
        val profileViewModel = viewModel
        // subscribe() gets no error callback, so after BannerErrorHandler has seen an error, the
        // error still reaches RxJava's global error handler.
        val banners = profileViewModel.bannerRepository().getBanners("profile_banner")
            .doOnError(BannerErrorHandler(profileViewModel))
            .doOnSuccess(BannersLoadedHandler(profileViewModel))
        profileViewModel.addDisposable("load_profile_ad_banners", banners.subscribe())
    }

    /**
     * Resets the flavor's profile animation when the tab is hidden.
     */
    override fun onTabHidden(): Boolean? {
        JuarezFlavor.current.animationProfile.reset()
        return false
    }

    /**
     * Applies the expanded or collapsed animation state that matches isExpanded.
     */
    override fun onTabShown(): Boolean? {
        if (isExpanded) {
            JuarezFlavor.current.animationProfile.applyExpanded()
        } else {
            JuarezFlavor.current.animationProfile.applyCollapsed()
        }
        return true
    }

    /**
     * After the rank load, each block runs only when the flavor enables its feature, and each load
     * is handed to a view model under its own key.
     */
    override fun onDataRefresh() {
        super.onDataRefresh()
        viewModel.loadRank()
        val juarezFlavor = JuarezFlavor.current
        if (juarezFlavor.features.shouldUseStarting11) {
            val profileViewModel = viewModel
            if (juarezFlavor.features.shouldUseStarting11) {
                profileViewModel.adManager().load(AdRequest.ForzaGam(), ForzaAdLoadedHandler(profileViewModel))
            }
        }
        if (juarezFlavor.features.displayCollectId) {
            val profileViewModel = viewModel
            // Cleared before the new inventory and products arrive.
            profileViewModel.collectIdItems.clear()
            val inventory = profileViewModel.collectIdRepository().api.getInventory()
                .map(CollectIdInventoryMapper)
            val products = profileViewModel.collectIdRepository().api.getProducts()
                .map(CollectIdProductsMapper)
            profileViewModel.addDisposable(
                "get_collect_id_inventory_and_products",
                Single.concat(Flowable.fromArray(inventory, products))
                    .subscribeBy(onNext = CollectIdItemHandler(profileViewModel))
            )
        }
        if (juarezFlavor.features.shouldShowMatchcardVoucherList) {
            val profileViewModel = viewModel
            val vouchers = profileViewModel.voucherRepository().api.getMatchCardEvents()
                .map(VoucherListExtractor)
                .map(VoucherItemsMapper)
                .subscribeOn(Schedulers.io())
                .map(VoucherSorter)
                .doOnSuccess(VouchersLoadedHandler(profileViewModel))
            profileViewModel.addDisposable("get_match_card_events", vouchers.subscribeBy())
        }
        // The loyalty score goes through loyaltyViewModel, not the profile view model.
        if (juarezFlavor.features.isGoalTribeFlow) {
            val scoreViewModel = loyaltyViewModel
            val score = scoreViewModel.loyaltyRepository().api.getLoyaltyScore()
                .map(LoyaltyScoreMapping)
            scoreViewModel.addDisposable(
                "get_loyalty_score",
                score.subscribeBy(onSuccess = LoyaltyScoreLoadedHandler(scoreViewModel))
            )
        }
    }

    /**
     * Turns gestures into interaction events. Horizontal flings become swipes, and single taps are
     * grouped in one-second windows, each window giving one tap or one rage tap.
     */
    class ProfileGestureListener : GestureDetector.SimpleOnGestureListener() {
        private var tapCount = 0
        private var resetTimer: Timer? = null

        /**
         * Returning true claims the gesture; GestureDetector delivers fling and tap callbacks only
         * after onDown has accepted the down event.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        /**
         * A fling counts when horizontal travel exceeds vertical travel and both the distance and
         * the horizontal speed are over 100. Example: dx -150, dy 40, vx -300 gives a swipe and
         * returns true, while dx 80 returns false. A null start event throws inside the try, and
         * the method returns false.
         */
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            try {
                val diffY = e2.y - e1!!.y
                val diffX = e2.x - e1.x
                if (Math.abs(diffX) > Math.abs(diffY) && Math.abs(diffX) > 100f && Math.abs(velocityX) > 100f) {
                    if (diffX > 0f) {
                        InteractionEvent(InteractionEvent.Type.SWIPE).send(
                            u_2.f ?: throw UninitializedPropertyAccessException(
                                "lateinit property context has not been initialized"
                            )
                        )
                    } else {
                        InteractionEvent(InteractionEvent.Type.SWIPE).send(
                            u_2.f ?: throw UninitializedPropertyAccessException(
                                "lateinit property context has not been initialized"
                            )
                        )
                    }
                    return true
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            return false
        }

        /**
         * The first tap of a window starts a one-second timer, and later taps only raise the
         * count. Example: three taps within that second give one RAGE_TAP, and a lone tap gives
         * TAP.
         */
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // The timer task runs on the Timer's own thread, so both sides lock the listener to
            // share tapCount and resetTimer.
            synchronized(this) {
                tapCount++
                if (resetTimer == null) {
                    // Taps counted within one second are reported as a single tap or a rage tap
                    resetTimer = Timer().also {
                        it.schedule(object : TimerTask() {
                            override fun run() {
                                synchronized(this@ProfileGestureListener) {
                                    if (tapCount > 1) {
                                        InteractionEvent(InteractionEvent.Type.RAGE_TAP).send(
                                            u_2.f ?: throw UninitializedPropertyAccessException(
                                                "lateinit property context has not been initialized"
                                            )
                                        )
                                    } else {
                                        InteractionEvent(InteractionEvent.Type.TAP).send(
                                            u_2.f ?: throw UninitializedPropertyAccessException(
                                                "lateinit property context has not been initialized"
                                            )
                                        )
                                    }
                                    // Reset so the next tap opens a new window.
                                    tapCount = 0
                                    resetTimer = null
                                }
                                // it is the Timer, so cancelling it ends the Timer's thread after
                                // this single task.
                                it.cancel()
                            }
                        }, 1000L)
                    }
                }
            }
            return super.onSingleTapUp(e)
        }
    }
}
