/*
 * Binds a shop screen layout to a ShopFragment and its ShopViewModel. It fills typed view fields
 * and six included sub-bindings from one inflated view tree, observes the fragment's and view
 * model's LiveData and observable lists, and pushes their values into the views. Each observed
 * source that changes sets its own bit in mDirtyFlags through onFieldChange; executeBindings then
 * takes and clears those bits, re-reads only the affected sources, derives visibility and cart
 * values, applies them, and runs the included bindings. The listener fields send UI events back by
 * integer index to onClickEvent, handleClickEvent, handleScrollEvent and onRefreshEvent, which
 * call into the fragment. Until setVariable(62, fragment) supplies the fragment, every read falls
 * back to null, 0 or false and every event handler does nothing.
 */
package app.databinding

import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.util.SparseIntArray
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import adapter.ItemAdapter
import app.listeners.ActionListener
import app.listeners.ClickListener
import app.listeners.ScrollEndListener
import app.listeners.SwipeRefreshListener
import app.customization.JerseyCustomization
import app.event.Event
import app.view.ViewAdapters
import app.viewmodel.PendingAction
import app.shop.ShopViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.model.entities.response.shop.CartProduct
import se.velrivik.pitch.model.entities.response.shop.CartState
import se.velrivik.pitch.model.entities.response.shop.ShopCategory
import se.velrivik.pitch.ui.fragment.shop.NotificationPermissionCallback
import se.velrivik.pitch.ui.fragment.shop.OpenCartAction
import se.velrivik.pitch.ui.fragment.shop.ShopFragment
import se.velrivik.pitch.ui.fragment.shop.ShopInfoDialog
import se.velrivik.pitch.utils.BindingAdapters
import se.velrivik.pitch.utils.ObservableItemList
import se.velrivik.pitch.utils.ScrolledToEndListener
import se.velrivik.pitch.utils.recyclerview.NonScrollableGridLayoutManager

/**
 * Takes the 17-slot array filled by mapBindings and passes the slots the superclass expects, each
 * cast to its view or binding type. Slot 0 is the root CoordinatorLayout, slots 9 to 14 hold the
 * included bindings, and slots 15 and 16 are views that are found only by id. A slot whose type
 * doesn't match its cast throws ClassCastException here.
 */
public class ShopFragmentBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ShopBinding3(
    bindingComponent,
    root,
    bindings[15] as AppBarLayout,
    bindings[6] as TabLayout,
    bindings[16] as View,
    bindings[9] as PremiumBindingBase,
    bindings[4] as NestedScrollView,
    bindings[8] as RecyclerView,
    bindings[7] as RecyclerView,
    bindings[3] as SwipeRefreshLayout,
    bindings[2] as Toolbar
), ClickListener.Listener, SwipeRefreshListener.Listener, ActionListener.Listener, ScrollEndListener.Listener {

    /**
     * mapBindings walks the root view and fills 17 slots. sIncludes tells it which included
     * layouts go into which slots, and sViewsWithIds tells it which views to find by id alone.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds)
    )

    /**
     * Holds one bit per observed source. Bits 0x1 through 0x10000 match registration slots 0 to
     * 16, 0x20000 marks a new fragment variable and 0x40000 marks a full pass. Higher bits are set
     * only inside executeBindings to pick branches. The field starts at -1, but init ends with
     * invalidateAll, which sets it to 0x40000. Every read and write happens under
     * synchronized(this).
     */
    var mDirtyFlags: Long = -1L

    val coordinatorLayout: CoordinatorLayout
    val cartFloatingLayout: ViewCartFloatingLayoutBinding
    val cartFloatingLayoutContainer: LinearLayout
    val clickListenerBinding: ClickListenerBinding
    val premiumOnlyBanner: ShopPremiumOnlyBannerBinding
    val jerseyCustomization: ShopJerseyCustomizationBinding
    val premiumOnlyPlaceholder: ShopPremiumOnlyPlaceholderBinding
    val toolbarClickListener: ClickListener
    val toolbarRefreshListener: SwipeRefreshListener
    val cartRefreshListener: ClickListener
    val cartClickListener: ClickListener
    val cartActionListener: ActionListener
    val premiumBannerListener: ClickListener
    val premiumBannerActionListener: ActionListener
    val toolbarScrollListener: ScrollEndListener
    val categoryClickListener: ActionListener
    val scrollEndListener: ScrollEndListener
    val appBarDividerListener: ActionListener

    /**
     * Wires the views and included bindings from the mapped slots. The listeners are created
     * before invalidateAll so that the first pass finds every field assigned.
     */
    init {
        // Clearing these tags removes the values the views carried from the layout, so later tag
        // reads and writes start from null.
        mainCategories.setTag(null)
        coordinatorLayout = bindings[0] as CoordinatorLayout
        coordinatorLayout.setTag(null)
        cartFloatingLayout = bindings[14] as ViewCartFloatingLayoutBinding
        // Registering each included binding as contained ties it to this binding, whose
        // invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also reach it.
        setContainedBinding(cartFloatingLayout)
        cartFloatingLayoutContainer = bindings[1] as LinearLayout
        cartFloatingLayoutContainer.setTag(null)
        clickListenerBinding = bindings[10] as ClickListenerBinding
        setContainedBinding(clickListenerBinding)
        (bindings[5] as LinearLayout).setTag(null)
        premiumOnlyBanner = bindings[11] as ShopPremiumOnlyBannerBinding
        setContainedBinding(premiumOnlyBanner)
        jerseyCustomization = bindings[12] as ShopJerseyCustomizationBinding
        setContainedBinding(jerseyCustomization)
        premiumOnlyPlaceholder = bindings[13] as ShopPremiumOnlyPlaceholderBinding
        setContainedBinding(premiumOnlyPlaceholder)
        setContainedBinding(loadingBinding)
        scrollView.setTag(null)
        productList.setTag(null)
        subcategoryList.setTag(null)
        swipeRefresh.setTag(null)
        toolbar.setTag(null)
        // Tagging the root with this binding under R.id.dataBinding lets the binding be looked up
        // later from its root view.
        root.setTag(R.id.dataBinding, this)
        // Each listener wraps this binding together with an index, and that index picks the case
        // in the callback. Indices 1, 2, 3 and 11 go to onClickEvent, 4 goes to onRefreshEvent, 5
        // and 6 go to handleScrollEvent, and 7 to 10 go to handleClickEvent. The field names don't
        // always match the view a listener ends up on; the 0x40000 block in executeBindings shows
        // where each one is attached.
        toolbarClickListener = ClickListener(this, 3)
        toolbarRefreshListener = SwipeRefreshListener(this, 4)
        cartRefreshListener = ClickListener(this, 1)
        cartClickListener = ClickListener(this, 2)
        cartActionListener = ActionListener(this, 7)
        premiumBannerListener = ClickListener(this, 11)
        premiumBannerActionListener = ActionListener(this, 8)
        toolbarScrollListener = ScrollEndListener(this, 5)
        categoryClickListener = ActionListener(this, 9)
        scrollEndListener = ScrollEndListener(this, 6)
        appBarDividerListener = ActionListener(this, 10)
        invalidateAll()
    }

    /**
     * Replaces the pending bits with 0x40000 rather than adding to them. Nearly every read mask in
     * executeBindings includes 0x40000, so the next pass re-reads everything and also repeats the
     * one-time wiring that runs only under that bit. The included bindings are invalidated as
     * well, and requestRebind schedules the pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40000L
        }
        loadingBinding.invalidateAll()
        clickListenerBinding.invalidateAll()
        premiumOnlyBanner.invalidateAll()
        jerseyCustomization.invalidateAll()
        premiumOnlyPlaceholder.invalidateAll()
        cartFloatingLayout.invalidateAll()
        requestRebind()
    }

    /**
     * Reports pending work if this binding's own flags are non-zero, checked under the lock, or if
     * any included binding has pending bindings. The checks stop at the first one that is true.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (loadingBinding.hasPendingBindings()) {
            return true
        }
        if (clickListenerBinding.hasPendingBindings()) {
            return true
        }
        if (premiumOnlyBanner.hasPendingBindings()) {
            return true
        }
        if (jerseyCustomization.hasPendingBindings()) {
            return true
        }
        if (premiumOnlyPlaceholder.hasPendingBindings()) {
            return true
        }
        if (cartFloatingLayout.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Only variable id 62, the ShopFragment, is accepted. Its bit 0x20000 is part of every read
     * mask, so the next pass re-reads all values from the new fragment, and passing null makes
     * them fall back to defaults. Any other id returns false and changes nothing, which tells the
     * caller the variable doesn't belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            62 -> {
                shopFragment = variable as ShopFragment?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20000L
                }
                notifyPropertyChanged(62)
                super.requestRebind()
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Passing the same owner to every included binding lets their LiveData observation follow the
     * same lifecycle as this binding. executeBindings also uses this owner as a fallback for the
     * scroll listener's lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        loadingBinding.setLifecycleOwner(lifecycleOwner)
        clickListenerBinding.setLifecycleOwner(lifecycleOwner)
        premiumOnlyBanner.setLifecycleOwner(lifecycleOwner)
        jerseyCustomization.setLifecycleOwner(lifecycleOwner)
        premiumOnlyPlaceholder.setLifecycleOwner(lifecycleOwner)
        cartFloatingLayout.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
     * executeBindings, and each slot maps to one dirty bit. For example, a new value in the cart
     * state LiveData arrives as slot 11, sets bit 0x800 and returns true so a rebind is requested.
     * Unknown slots return false. Slot 0, the background color, is handled inline.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                // Only fieldId 0, which stands for a change to the whole observed object, counts.
                // Any other fieldId is ignored and returns false.
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
            1 -> {
                return onChangeSubcategories(fieldId)
            }
            2 -> {
                return onChangeSpanCount(fieldId)
            }
            3 -> {
                return onChangeProducts(fieldId)
            }
            4 -> {
                return onChangeRefreshing(fieldId)
            }
            5 -> {
                return onChangeViewLifecycleOwner(fieldId)
            }
            6 -> {
                return onChangeContentState(fieldId)
            }
            7 -> {
                return onChangeLoadingBinding(fieldId)
            }
            8 -> {
                return onChangeCartHidden(fieldId)
            }
            9 -> {
                return onChangeSelectedCategory(fieldId)
            }
            10 -> {
                return onChangeCategoryTabs(fieldId)
            }
            11 -> {
                return onChangeCartState(fieldId)
            }
            12 -> {
                return onChangeNotificationsPrompt(fieldId)
            }
            13 -> {
                return onChangeProgressVisible(fieldId)
            }
            14 -> {
                return onChangeCurrentUser(fieldId)
            }
            15 -> {
                return onChangeLoading(fieldId)
            }
            16 -> {
                return onChangeGoldContent(fieldId)
            }
        }
        return false
    }

    /**
     * Each onChange helper below has the same shape: any fieldId other than 0 is ignored,
     * otherwise its bit is OR-ed into mDirtyFlags under the lock and true is returned. This one
     * handles slot 14, CurrentUser.userLiveData, whose bit 0x4000 feeds the notification, gold
     * member and banner decisions in executeBindings.
     */
    fun onChangeCurrentUser(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4000L
        }
        return true
    }

    fun onChangeCartState(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x800L
        }
        return true
    }

    fun onChangeRefreshing(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
    }

    fun onChangeLoading(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8000L
        }
        return true
    }

    fun onChangeCartHidden(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        return true
    }

    fun onChangeCategoryTabs(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        return true
    }

    fun onChangeSelectedCategory(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        return true
    }

    fun onChangeContentState(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        return true
    }

    fun onChangeProducts(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
    }

    fun onChangeSubcategories(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    fun onChangeNotificationsPrompt(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1000L
        }
        return true
    }

    fun onChangeGoldContent(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10000L
        }
        return true
    }

    fun onChangeSpanCount(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    fun onChangeProgressVisible(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2000L
        }
        return true
    }

    fun onChangeViewLifecycleOwner(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        return true
    }

    fun onChangeLoadingBinding(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        return true
    }

    /**
     * Handles the ClickListener indices. Index 1 (cartRefreshListener, attached as the loading
     * binding's upgrade click) closes the cart. Index 2 (cartClickListener, the collapse click)
     * collapses the fragment's app bar with animation. Index 3 (toolbarClickListener, the toolbar
     * info click) shows ShopInfoDialog, but only while the fragment has a context. Index 11
     * (premiumBannerListener, the floating cart click) opens the cart behind sign-up and consent
     * checks. Every case does nothing while no fragment is set.
     */
    public override fun onClickEvent(index: Int, view: View) {
        when (index) {
            1 -> {
                val fragment = shopFragment
                if (fragment != null) {
                    fragment.closeCart()
                }
            }
            2 -> {
                val fragment = shopFragment
                if (fragment != null) {
                    (fragment.binding as ShopBinding3).appBar.setExpanded(false, true)
                }
            }
            3 -> {
                val fragment = shopFragment
                if (fragment != null) {
                    val context = fragment.context
                    if (context != null) {
                        ShopInfoDialog(context).show()
                    }
                }
            }
            11 -> {
                val fragment = shopFragment
                if (fragment != null) {
                    val viewModel = fragment.shopViewModel
                    val openCart = OpenCartAction(fragment)
                    // Anonymous users are checked first, so they get the sign-up prompt even when
                    // they would also need consent. Neither of the first two branches opens the
                    // cart.
                    if (CurrentUser.isAnonymous()) {
                        viewModel.signUpRequired.postValue(null)
                    } else if (CurrentUser.needsConsent()) {
                        // postValue hands the value to the LiveData's observers later on the main
                        // thread. The event carries the open-cart action together with the view
                        // model instead of running the action now.
                        viewModel.consentRequired.postValue(Event(PendingAction(viewModel, openCart)))
                    } else {
                        openCart.invoke()
                    }
                }
            }
        }
    }

    /**
     * Index 5 (toolbarScrollListener) and index 6 (scrollEndListener) are both passed to
     * ScrolledToEndListener on the scroll view, which is attached in executeBindings.
     */
    public override fun handleScrollEvent(index: Int): Unit {
        when (index) {
            5 -> {
                val fragment = shopFragment
                if (fragment != null) {
                    fragment.onContentScrolled()
                }
            }
            6 -> {
                val fragment = shopFragment
                if (fragment != null) {
                    // progressVisible is observed in slot 13. This write sets bit 0x2000, and the
                    // next pass copies the value into the product list's nested-scrolling flag.
                    fragment.progressVisible.value = true
                    val manager: NonScrollableGridLayoutManager? = fragment.gridLayoutManager
                    if (manager != null) {
                        manager.loadingMore = true
                    }
                }
            }
        }
    }

    /**
     * Index 7 (attached as the premium-only banner's upgrade click) closes the cart. Index 8 (the
     * banner's action click) sets settings.categoryEvents to true. Index 9 (the placeholder's
     * upgrade click) closes the cart. Index 10 (the placeholder's notify click) starts the
     * notification flow.
     */
    public override fun handleClickEvent(index: Int): Unit {
        when (index) {
            7 -> {
                val fragment = shopFragment
                if (fragment != null) {
                    fragment.closeCart()
                }
            }
            8 -> {
                val fragment = shopFragment
                if (fragment != null) {
                    // setValue delivers the value synchronously, so this must run on the main
                    // thread, which is where click callbacks run.
                    fragment.shopViewModel.settings.categoryEvents.setValue(true)
                }
            }
            9 -> {
                val fragment = shopFragment
                if (fragment != null) {
                    fragment.closeCart()
                }
            }
            10 -> {
                val fragment = shopFragment
                if (fragment != null) {
                    val sdkInt = Build.VERSION.SDK_INT
                    // From API 33 on, notifications need the runtime permission, so that request
                    // comes first. Below 33, the app's notification settings screen opens when
                    // notifications are off, and the user is unmuted in the view model when they
                    // are already on.
                    if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                        fragment.requestNotificationPermission(NotificationPermissionCallback(fragment), true)
                    } else if (!NotificationManagerCompat.from(fragment.requireContext()).areNotificationsEnabled()) {
                        // Notifications are off in the system settings: open the app's notification settings
                        val context = fragment.requireContext()
                        val intent = Intent()
                        // From API 26 the public action and package extra are used. Older versions
                        // get the action as a plain string with package and uid extras.
                        if (sdkInt >= Build.VERSION_CODES.O) {
                            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                        } else {
                            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                            intent.putExtra("app_package", context.packageName)
                            intent.putExtra("app_uid", context.applicationInfo.uid)
                        }
                        // FLAG_ACTIVITY_NEW_TASK is set because startActivity is called on a
                        // Context rather than directly on an Activity, and a non-activity context
                        // needs this flag to start an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    } else {
                        fragment.shopViewModel.setMuteNotifications(false, false)
                    }
                }
            }
        }
    }

    /**
     * Only index 4, the swipe refresh listener, arrives here. It reloads just the cart state. The
     * spinner itself follows the view model's isRefreshing through bit 0x10, not this call.
     */
    public override fun onRefreshEvent(): Unit {
        val fragment = shopFragment
        if (fragment != null) {
            fragment.shopViewModel.loadCartState()
        }
    }

    /**
     * The flags are copied and cleared under the lock, so any change that arrives during the pass
     * sets fresh bits and schedules another pass. Each read block tests its own bit together with
     * 0x60000, so a new fragment or a full invalidation re-reads everything. Branch bits set along
     * the way decide which later values are computed. For example, a cart change sets 0x800; the
     * 0x60800 block reads a non-null CartState and adds 0x1000000 and 0x40000000, so the cart size
     * and net total are read below.
     */
    override fun executeBindings() {
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val fragment = shopFragment
        var contentStateValid = false
        var categoryTabsMissing = false
        var cartState: CartState? = null
        var hasCartState = false
        var notificationPromptEnabled = false
        var selectedTabPosition = 0
        var viewLifecycleOwner: LifecycleOwner? = null
        var spanCount = 0
        var tabsAdapter: ItemAdapter? = null
        var categoryTabs: ObservableItemList<BindingAdapters.BadgeState<ShopCategory>>? = null
        var productsScrollEnabled = false
        var subcategoriesAdapter: ItemAdapter? = null
        var childFragmentManager: FragmentManager? = null
        var tabListener: BindingAdapters.TabSelectionListener? = null
        var productsAdapter: ItemAdapter? = null
        var customization: JerseyCustomization? = null
        var subcategories: ObservableItemList<ShopCategory>? = null
        var refreshing = false
        var subcategoriesEmpty = false
        var jerseyHidden = false
        var cartHidden = false
        var backgroundColor = 0
        var viewModel: ShopViewModel? = null
        var productsData: LiveData<*>? = null
        var products: List<*>? = null
        // Bits above 0x40000 are set here to select the branches of the conditional expressions below
        if ((dirtyFlags and 0x7ff7fL) != 0L) {
            if ((dirtyFlags and 0x60001L) != 0L) {
                val backgroundColorData = fragment?.backgroundColor
                // Re-registering slot 0 makes this binding observe the current LiveData instead of
                // the previous one. A null LiveData, as when there is no fragment, leaves the slot
                // unobserved.
                updateLiveDataRegistration(0, backgroundColorData)
                // safeUnbox turns null into 0, so with no fragment or no value the background
                // color is 0.
                backgroundColor = ViewDataBinding.safeUnbox(backgroundColorData?.value as Int?)
            }
            if ((dirtyFlags and 0x60004L) != 0L) {
                val spanCountData = fragment?.spanCount
                updateLiveDataRegistration(2, spanCountData)
                spanCount = ViewDataBinding.safeUnbox(spanCountData?.value as Int?)
            }
            // These properties are not observable, so they are read only when the fragment changes
            // or on a full pass.
            if ((dirtyFlags and 0x60000L) != 0L && fragment != null) {
                productsAdapter = fragment.productsAdapter
                subcategoriesAdapter = fragment.subcategoriesAdapter
                tabListener = fragment.tabListener
                childFragmentManager = fragment.childFragmentManager
                customization = fragment.jerseyCustomization
            }
            if ((dirtyFlags and 0x60020L) != 0L) {
                val viewLifecycleOwnerData = fragment?.viewLifecycleOwnerLiveData
                updateLiveDataRegistration(5, viewLifecycleOwnerData)
                // If the fragment's view lifecycle owner LiveData is null or holds no value, the
                // owner set through setLifecycleOwner is used. If neither exists, the scroll
                // listener block further down throws.
                viewLifecycleOwner = viewLifecycleOwnerData?.value ?: lifecycleOwner
            }
            if ((dirtyFlags and 0x60400L) != 0L && fragment != null) {
                tabsAdapter = fragment.tabsAdapter
            }
            if ((dirtyFlags and 0x62000L) != 0L) {
                val progressVisibleData = fragment?.progressVisible
                updateLiveDataRegistration(13, progressVisibleData)
                productsScrollEnabled = ViewDataBinding.safeUnbox(progressVisibleData?.value as Boolean?)
            }
            // 0x7df5a is the union of the masks of the view-model-backed sources below, so the
            // view model is looked up only when one of them needs it.
            if ((dirtyFlags and 0x7df5aL) != 0L) {
                viewModel = fragment?.shopViewModel
                if ((dirtyFlags and 0x60002L) != 0L) {
                    subcategories = viewModel?.subcategories
                    updateRegistration(1, subcategories)
                    // A null list counts as size 0, so the subcategory list is hidden both when
                    // the list is empty and when there is no view model.
                    subcategoriesEmpty = (subcategories?.size ?: 0) == 0
                }
                if ((dirtyFlags and 0x60008L) != 0L) {
                    productsData = viewModel?.products
                    updateLiveDataRegistration(3, productsData)
                    products = productsData?.value as List<*>?
                }
                if ((dirtyFlags and 0x60010L) != 0L) {
                    val refreshingData = viewModel?.isRefreshing
                    updateLiveDataRegistration(4, refreshingData)
                    refreshing = ViewDataBinding.safeUnbox(refreshingData?.value as Boolean?)
                }
                if ((dirtyFlags and 0x7c048L) != 0L) {
                    val contentStateData = viewModel?.contentState
                    updateLiveDataRegistration(6, contentStateData)
                    val contentState = ViewDataBinding.safeUnbox(contentStateData?.value as Int?)
                    // jerseyHidden is true for every content state except -2. A null LiveData or
                    // value unboxes to 0, so the jersey section is hidden in that case too.
                    jerseyHidden = if ((dirtyFlags and 0x60040L) != 0L) contentState != -2 else false
                    // contentStateValid is false only for -3. It selects 0x400000000 (no
                    // placeholder count) or 0x200000000 (count products) and 0x4000000000 (banner
                    // hidden) or 0x2000000000 (check gold membership).
                    contentStateValid = contentState != -3
                    if ((dirtyFlags and 0x68048L) != 0L) {
                        dirtyFlags = if (contentStateValid) {
                            dirtyFlags or 0x400000000L
                        } else {
                            dirtyFlags or 0x200000000L
                        }
                    }
                    if ((dirtyFlags and 0x7c048L) != 0L) {
                        dirtyFlags = if (contentStateValid) {
                            dirtyFlags or 0x4000000000L
                        } else {
                            dirtyFlags or 0x2000000000L
                        }
                    }
                }
                if ((dirtyFlags and 0x60100L) != 0L) {
                    val cartHiddenData = viewModel?.cartHidden
                    updateLiveDataRegistration(8, cartHiddenData)
                    cartHidden = ViewDataBinding.safeUnbox(cartHiddenData?.value as Boolean?)
                }
                if ((dirtyFlags and 0x60200L) != 0L) {
                    val selectedCategoryData = viewModel?.selectedCategoryPosition
                    updateLiveDataRegistration(9, selectedCategoryData)
                    selectedTabPosition = ViewDataBinding.safeUnbox(selectedCategoryData?.value as Int?)
                }
                val tabsDirty = dirtyFlags and 0x60400L
                if (tabsDirty != 0L) {
                    categoryTabs = viewModel?.categoryTabs
                    updateRegistration(10, categoryTabs)
                    // A null tab list selects 0x1000000000. A list that is present selects
                    // 0x800000000, which lets its isEmpty check run below.
                    categoryTabsMissing = categoryTabs == null
                    if (tabsDirty != 0L) {
                        dirtyFlags = if (categoryTabsMissing) {
                            dirtyFlags or 0x1000000000L
                        } else {
                            dirtyFlags or 0x800000000L
                        }
                    }
                }
                val cartDirty = dirtyFlags and 0x60800L
                if (cartDirty != 0L) {
                    val cartStateData = viewModel?.cartState
                    updateLiveDataRegistration(11, cartStateData)
                    cartState = cartStateData?.value as CartState?
                    hasCartState = cartState != null
                    if (cartDirty != 0L) {
                        dirtyFlags = if (hasCartState) {
                            // A present cart state selects the bits that read its size and net
                            // total. A null state selects 0x800000 and 0x20000000, which leave
                            // both at zero.
                            dirtyFlags or 0x1000000L or 0x40000000L
                        } else {
                            dirtyFlags or 0x800000L or 0x20000000L
                        }
                    }
                }
                val notificationsDirty = dirtyFlags and 0x65000L
                if (notificationsDirty != 0L) {
                    val notificationsPromptData = viewModel?.notificationsPromptVisible
                    updateLiveDataRegistration(12, notificationsPromptData)
                    notificationPromptEnabled = ViewDataBinding.safeUnbox(notificationsPromptData?.value as Boolean?)
                    if (notificationsDirty != 0L) {
                        // Only an enabled prompt sets 0x10000000, which lets the user's muted flag
                        // be read below.
                        dirtyFlags = dirtyFlags or if (notificationPromptEnabled) 0x10000000L else 0x8000000L
                    }
                }
            }
        }
        // With no tab list this stays false. hideCategoryTabs then covers the missing-list case
        // through categoryTabsMissing.
        val categoryTabsEmpty =
            if ((dirtyFlags and 0x800000000L) != 0L && categoryTabs != null) categoryTabs.isEmpty() else false
        var cartSize = 0
        if ((dirtyFlags and 0x1000000L) != 0L) {
            val cartProducts: List<CartProduct>? = cartState?.products
            // A cart whose products list is null counts as size 0.
            cartSize = cartProducts?.size ?: 0
        }
        var hasContent = false
        var productCount = 0
        // This runs only for content state -3. Products are re-read and counted, so a list of 3
        // gives productCount 3 and hasContent true, and an empty or null list gives false.
        if ((dirtyFlags and 0x200000000L) != 0L) {
            if (fragment != null) {
                viewModel = fragment.shopViewModel
            }
            if (viewModel != null) {
                productsData = viewModel.products
            }
            updateLiveDataRegistration(3, productsData)
            if (productsData != null) {
                products = productsData.value as List<*>?
            }
            productCount = products?.size ?: 0
            hasContent = productCount != 0
        }
        var cartTotal = 0.0F
        val netTotal = if ((dirtyFlags and 0x40000000L) != 0L && cartState != null) cartState.netTotal else 0.0F
        var notificationsUnmuted = false
        var goldMember = false
        // The user is read when the prompt is enabled or the content state is -3. With a null user
        // the muted flag counts as false, so notificationsUnmuted becomes true whenever its bit is
        // set.
        if ((dirtyFlags and 0x2010000000L) != 0L) {
            val userData = CurrentUser.userLiveData
            updateLiveDataRegistration(14, userData)
            val user = userData?.value as User?
            notificationsUnmuted = if ((dirtyFlags and 0x10000000L) != 0L) {
                !(if (user != null) user.notificationsMuted else false)
            } else {
                false
            }
            val goldDirty = dirtyFlags and 0x2000000000L
            if (goldDirty != 0L) {
                goldMember = if (user != null) user.isGoldMember else false
                if (goldDirty != 0L) {
                    // Gold members select 0x4000000, which reads goldContentAvailable below.
                    // Everyone else selects 0x2000000, which reads nothing more.
                    dirtyFlags = dirtyFlags or if (goldMember) 0x4000000L else 0x2000000L
                }
            }
        }
        // The cart size and total survive only when the cart bits are set and a cart state exists.
        // In every other case the size is 0 and the total stays 0.0.
        if ((dirtyFlags and 0x60800L) != 0L) {
            if (!hasCartState) {
                cartSize = 0
            }
            if (hasCartState) {
                cartTotal = netTotal
            }
        } else {
            cartSize = 0
        }
        // The notify button is shown only when the prompt is enabled and the user isn't muted.
        if ((dirtyFlags and 0x65000L) == 0L || !notificationPromptEnabled) {
            notificationsUnmuted = false
        }
        val placeholderDirty = dirtyFlags and 0x68048L
        // For any content state other than -3, hasContent is forced true. Having content selects
        // 0x100000000; no content selects 0x80000000, which reads the refreshing state below.
        if (placeholderDirty != 0L) {
            if (contentStateValid) {
                hasContent = true
            }
            if (placeholderDirty != 0L) {
                dirtyFlags = dirtyFlags or if (hasContent) 0x100000000L else 0x80000000L
            }
        } else {
            hasContent = false
        }
        // The category tabs are hidden when their list is null or empty.
        val hideCategoryTabs = if ((dirtyFlags and 0x60400L) != 0L) {
            if (categoryTabsMissing) true else categoryTabsEmpty
        } else {
            false
        }
        var loadingData: LiveData<*>? = null
        var loading: Boolean? = null
        var premiumBannerHidden = false
        var isLoading = false
        // This block runs when the refreshing state is needed for the placeholder (0x80000000) or
        // gold content must be checked (0x4000000).
        if ((dirtyFlags and 0x84000000L) != 0L) {
            viewModel = if (fragment != null) fragment.shopViewModel else viewModel
            if ((dirtyFlags and 0x80000000L) != 0L) {
                loadingData = viewModel?.isRefreshing
                updateLiveDataRegistration(15, loadingData)
                loading = loadingData?.value as Boolean?
                isLoading = ViewDataBinding.safeUnbox(loading)
            }
            if ((dirtyFlags and 0x4000000L) != 0L) {
                val goldContentData = viewModel?.goldContentAvailable
                updateLiveDataRegistration(16, goldContentData)
                premiumBannerHidden = ViewDataBinding.safeUnbox(goldContentData?.value as Boolean?)
            }
        }
        // The gold-content value survives only on the -3 path for a gold member. Otherwise it is
        // reset to false here.
        if ((dirtyFlags and 0x2000000000L) == 0L || !goldMember) {
            premiumBannerHidden = false
        }
        // The placeholder is set gone when there is content or a refresh is running. For example,
        // state -3 with no products and no refresh gives false, so the placeholder is shown.
        val showPlaceholder = if ((dirtyFlags and 0x68048L) != 0L) {
            if (hasContent) true else isLoading
        } else {
            false
        }
        // For any state but -3, premiumBannerHidden is forced true. A true value selects 0x400000;
        // a false value selects 0x200000, which reads the refreshing state.
        val bannerStateDirty = dirtyFlags and 0x7c048L
        if (bannerStateDirty != 0L) {
            if (contentStateValid) {
                premiumBannerHidden = true
            }
            if (bannerStateDirty != 0L) {
                dirtyFlags = dirtyFlags or if (premiumBannerHidden) 0x400000L else 0x200000L
            }
        } else {
            premiumBannerHidden = false
        }
        if ((dirtyFlags and 0x200000L) != 0L) {
            if (viewModel != null) {
                loadingData = viewModel.isRefreshing
            }
            updateLiveDataRegistration(15, loadingData)
            // When the refreshing LiveData is null, the loading value read earlier is used before
            // unboxing, and a null value gives false.
            isLoading = ViewDataBinding.safeUnbox(if (loadingData != null) loadingData.value as Boolean? else loading)
        }
        val loadingDirty = dirtyFlags and 0x7c048L
        if (loadingDirty != 0L) {
            // A hidden banner state counts as loading. True selects 0x100000; false selects
            // 0x80000, which checks the product count below.
            if (premiumBannerHidden) {
                isLoading = true
            }
            if (loadingDirty != 0L) {
                dirtyFlags = dirtyFlags or if (isLoading) 0x100000L else 0x80000L
            }
        } else {
            isLoading = false
        }
        var bannerGone = false
        if ((dirtyFlags and 0x80000L) != 0L) {
            if (viewModel != null) {
                productsData = viewModel.products
            }
            updateLiveDataRegistration(3, productsData)
            if (productsData != null) {
                products = productsData.value as List<*>?
            }
            // The banner is gone when there are no products. If the list itself is null,
            // productCount from the placeholder step is used instead.
            bannerGone = (if (products != null) products.size else productCount) == 0
        }
        val premiumBannerDirty = dirtyFlags and 0x7c048L
        if (premiumBannerDirty != 0L) {
            if (isLoading) {
                // Tracing the chain: state 0 forces premiumBannerHidden true, then isLoading true,
                // then bannerGone true. State -3 for a non-gold user with no refresh and 5
                // products leaves bannerGone false, so the banner is shown.
                bannerGone = true
            }
        } else {
            bannerGone = false
        }
        // From here on, each view is updated only when the bits of its own inputs are set.
        if ((dirtyFlags and 0x60400L) != 0L) {
            BindingAdapters.setGone(mainCategories, hideCategoryTabs)
            BindingAdapters.setTabs(mainCategories, categoryTabs, tabsAdapter)
        }
        if ((dirtyFlags and 0x60000L) != 0L) {
            BindingAdapters.setTabSelectionListener(mainCategories, tabListener)
            jerseyCustomization.setFragmentManager(childFragmentManager)
            jerseyCustomization.setViewModel(viewModel)
            jerseyCustomization.setCustomization(customization)
            BindingAdapters.setAdapter(productList, productsAdapter)
            BindingAdapters.setAdapter(subcategoryList, subcategoriesAdapter)
        }
        if ((0x60200L and dirtyFlags) != 0L) {
            val layout = mainCategories
            // getTabAt returns null for a position outside the current tabs. When the tab exists
            // it is selected and any remembered position is cleared.
            val tab = layout.getTabAt(selectedTabPosition)
            if (tab != null) {
                tab.select()
                layout.setTag(R.id.tag_selected_position, null)
            } else if (selectedTabPosition != 0 || layout.getTag(R.id.tag_selected_position) != null) {
                // The tab doesn't exist yet, remember the position to select
                layout.setTag(R.id.tag_selected_position, selectedTabPosition)
            }
        }
        if ((dirtyFlags and 0x60001L) != 0L) {
            ViewAdapters.setBackgroundColor(coordinatorLayout, backgroundColor)
        }
        if ((0x60100L and dirtyFlags) != 0L) {
            BindingAdapters.setGone(cartFloatingLayout.root, cartHidden)
        }
        if ((dirtyFlags and 0x60800L) != 0L) {
            cartFloatingLayout.setCartSize(cartSize)
            cartFloatingLayout.setNetTotal(cartTotal)
        }
        // Runs only on a full pass, which is the first pass and any pass after invalidateAll. It
        // attaches the listeners, sets the cart container's top margin to the toolbar_height
        // dimension, fixes the loading state to false and turns off fixed size for both lists.
        if ((0x40000L and dirtyFlags) != 0L) {
            cartFloatingLayout.setOnCartClick(premiumBannerListener)
            val view: View = cartFloatingLayoutContainer
            val toolbarHeight: Float = view.resources.getDimension(R.dimen.toolbar_height)
            BindingAdapters.setMargins(view, null, toolbarHeight, null, null)
            clickListenerBinding.setOnInfoClick(toolbarClickListener)
            premiumOnlyBanner.setOnUpgradeClick(cartActionListener)
            premiumOnlyBanner.setOnActionClick(premiumBannerActionListener)
            premiumOnlyPlaceholder.setOnUpgradeClick(categoryClickListener)
            premiumOnlyPlaceholder.setOnNotifyClick(appBarDividerListener)
            loadingBinding.setIsLoading(false)
            loadingBinding.setOnUpgradeClick(cartRefreshListener)
            loadingBinding.setOnCollapseClick(cartClickListener)
            productList.setHasFixedSize(false)
            subcategoryList.setHasFixedSize(false)
            BindingAdapters.setOnRefreshListener(swipeRefresh, toolbarRefreshListener)
        }
        if (premiumBannerDirty != 0L) {
            // premiumBannerDirty is the 0x7c048 mask taken before the apply phase, so the banner
            // follows the bannerGone result traced above.
            BindingAdapters.setGone(premiumOnlyBanner.root, bannerGone)
        }
        if ((0x60040L and dirtyFlags) != 0L) {
            BindingAdapters.setGone(jerseyCustomization.root, jerseyHidden)
        }
        if ((dirtyFlags and 0x68048L) != 0L) {
            BindingAdapters.setGone(premiumOnlyPlaceholder.root, showPlaceholder)
        }
        if ((dirtyFlags and 0x65000L) != 0L) {
            premiumOnlyPlaceholder.setNotifyVisible(notificationsUnmuted)
        }
        if ((dirtyFlags and 0x60020L) != 0L) {
            val view = scrollView
            // Throws when no owner was found, so a lifecycle owner or the fragment's view
            // lifecycle owner must be available before any pass with 0x20, 0x20000 or 0x40000 set.
            if (viewLifecycleOwner == null) {
                throw IllegalStateException("Lifecycle owner is required to avoid memory leak")
            }
            val owner: LifecycleOwner = viewLifecycleOwner
            // Replace any scroll listener attached earlier and detach the new one with the view lifecycle
            var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null
            val tag = view.getTag(R.id.tag_on_scroll_listener)
            if (tag is ViewTreeObserver.OnScrollChangedListener) {
                scrollListener = tag
            }
            if (scrollListener != null) {
                view.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
            }
            scrollListener = ScrolledToEndListener(view, scrollEndListener, toolbarScrollListener)
            view.viewTreeObserver.addOnScrollChangedListener(scrollListener)
            view.setTag(R.id.tag_on_scroll_listener, scrollListener)
            // The observer captures the listener that was just attached. On ON_DESTROY it removes
            // that listener from the view tree and then removes itself, so it fires at most once.
            owner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        scrollListener?.let { view.viewTreeObserver.removeOnScrollChangedListener(it) }
                        owner.lifecycle.removeObserver(this)
                    }
                }
            })
        }
        if ((dirtyFlags and 0x60004L) != 0L) {
            BindingAdapters.setSpanCount(spanCount, productList)
        }
        // setNestedScrollingEnabled exists on View only from API 21, hence the version check.
        if ((dirtyFlags and 0x62000L) != 0L && Build.VERSION.SDK_INT >= 21) {
            productList.isNestedScrollingEnabled = productsScrollEnabled
        }
        if ((0x60008L and dirtyFlags) != 0L) {
            BindingAdapters.setItems(productList, products)
        }
        if ((dirtyFlags and 0x60002L) != 0L) {
            BindingAdapters.setGone(subcategoryList, subcategoriesEmpty)
            BindingAdapters.setItems(subcategoryList, subcategories)
        }
        if ((dirtyFlags and 0x60010L) != 0L) {
            BindingAdapters.setRefreshing(swipeRefresh, refreshing)
        }
        // The included bindings run after this binding's own views are updated, always in this
        // fixed order.
        executeBindingsOn(loadingBinding)
        executeBindingsOn(clickListenerBinding)
        executeBindingsOn(premiumOnlyBanner)
        executeBindingsOn(jerseyCustomization)
        executeBindingsOn(premiumOnlyPlaceholder)
        executeBindingsOn(cartFloatingLayout)
    }

    /**
     * sIncludes lists which included layout fills which slot under each container slot: slot 0
     * gets the cart floating layout in 14, slot 1 the premium banner in 9, slot 2 the shop toolbar
     * in 10, and slot 5 the three views in 11 to 13. sViewsWithIds maps the app bar to slot 15 and
     * the divider to slot 16.
     */
    companion object {
        private val sIncludes = ViewDataBinding.IncludedLayouts(17)
        private val sViewsWithIds: SparseIntArray

        init {
            sIncludes.setIncludes(
                0,
                arrayOf("view_cart_floating_layout"),
                intArrayOf(14),
                intArrayOf(R.layout.view_cart_floating_layout)
            )
            sIncludes.setIncludes(
                1,
                arrayOf("include_shop_premium_banner"),
                intArrayOf(9),
                intArrayOf(R.layout.include_shop_premium_banner)
            )
            sIncludes.setIncludes(
                2,
                arrayOf("item_shop_toolbar"),
                intArrayOf(10),
                intArrayOf(R.layout.item_shop_toolbar)
            )
            sIncludes.setIncludes(
                5,
                arrayOf("shop_premium_only_banner", "shop_jersey_customization", "shop_premium_only_placeholder"),
                intArrayOf(11, 12, 13),
                intArrayOf(
                    R.layout.shop_premium_only_banner,
                    R.layout.shop_jersey_customization,
                    R.layout.shop_premium_only_placeholder
                )
            )
            // These two views are located by resource id instead of a binding tag, which is why
            // only their ids are listed here.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.appBar, 15)
            sViewsWithIds.put(R.id.main_categories_divider, 16)
        }
    }
}
