/*
 * Runs the shop screen: a product grid, category tabs with subcategory chips, and the players
 * offered for jersey customization, all fed from the activity-scoped ShopViewModel through
 * LiveData observers and binding item builders. The shop binding reads the public properties
 * (adapters, span count, background, tab listener), while onBindingCreated installs the grid and
 * its view model observers and bindShopState adds the prompts. Selecting a tab writes the chosen
 * category, its subcategory entries and its pending request count back into the view model.
 * Premium navigation needs a confirmed account, and an action that needs consent is held until
 * onResume finds the consent given.
 */
package se.velrivik.pitch.ui.fragment.shop

import adapters.ItemActionCallback
import adapters.ItemClickCallback
import adapters.ItemSelectCallback
import adapters.PlayerListAdapter
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import app.core.FragmentDbCallback
import app.databinding.MainActivityBindingBase
import app.databinding.ShopBinding3 as ShopBinding
import java.io.Serializable
import keyboard.KeyboardHeightProvider
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.shop.GSSLoginState
import se.velrivik.pitch.model.entities.response.shop.ShopCategory
import se.velrivik.pitch.ui.activity.MainActivity
import se.velrivik.pitch.utils.BindingAdapters.ColorState
import se.velrivik.pitch.utils.DefaultDispatcher
import se.velrivik.pitch.utils.FullscreenFragment
import se.velrivik.pitch.utils.observeOnFragment
import se.velrivik.pitch.utils.recyclerview.NonScrollableGridLayoutManager
import app.shop.ShopViewModel
import adapter.ItemAdapter
import androidx.core.content.ContextCompat
import app.customization.JerseyCustomization
import app.viewmodel.PendingAction
import se.velrivik.pitch.utils.BindingAdapters
import views.ScreenView

class ShopFragment : FullscreenFragment<ViewDataBinding>(R.layout.shop_fragment) {

    @get:ColorRes
    override val statusBarColorRes = R.color.statusBarColor
    override val lightStatusBar = false
    override val screenTracking = ScreenView.StoreView

    //components
    val viewModel by activityViewModels<ShopViewModel>()
    /**
     * Set in onCreateView and released in onDestroyView; being lateinit, it throws if
     * onDestroyView runs without onCreateView having run first.
     */
    private lateinit var keyboardHeightProvider: KeyboardHeightProvider
    val addToCartCallback by lazy { AddToCartCallback(ShopAddToCartHandler(this)) }

    private val cartCountLiveData: MediatorLiveData<Int> by lazy {
            MediatorLiveData<Int>().apply {
                postValue(bottomOffset)
                addSource(viewModel.products, ShopEmptyStateObserver(this, this@ShopFragment))
            }
    }

    /**
     * Paired with the grid's scroll flag: resetScrollState turns both off together.
     */
    val progressVisible = MutableLiveData(false)
    /**
     * Gets the tapped tab's position, which must be a valid index into viewModel.categoryItems. A
     * category with children yields a header entry (id -1, the category's parentId) followed by
     * those children, so three children give four entries; null or empty children give an empty
     * list.
     */
    private val categoryAdapter =
        ColorState(
            { position: Int ->
                val category = viewModel.categoryItems[position].category
                viewModel.selectedCategory.value = category
                // a header entry is put in front of the children of the selected category
                val categoryEvents = category.children.takeIf { !it.isNullOrEmpty() }
                    ?.let { listOf(ShopCategory(-1, category.parentId, "", null, null, emptyList()), *it.toTypedArray()) }
                    ?: emptyList()

                with(viewModel.categoryEvents) {
                    // Only a changed list is set, so reselecting the same tab does not notify
                    // observers again.
                    if (this != categoryEvents) this.setValue(categoryEvents)
                }
                // Posts -1 when pendingRequests has no entry for the category id; postValue
                // delivers the count on a later main-thread pass, not at once.
                viewModel.cartCount().postValue(viewModel.pendingRequests[category.id] ?: -1)
            }, DefaultDispatcher)

    //adapters
    private val scrollListener by lazy { ShopScrollListener(this) }
    private val playerAdapter by lazy { PlayerListAdapter(PlayerSelectedListener(this)) }

    /**
     * Null before onBindingCreated installs the NonScrollableGridLayoutManager, or whenever
     * another manager is set, so callers use safe calls.
     */
    val gridLayoutManager get() = (binding as ShopBinding).productList.layoutManager as? NonScrollableGridLayoutManager

    /**
     * Built once on first use; it ties the product card bindings to this fragment's lifecycle and
     * registers three callbacks, each wrapping a handler that is given this fragment.
     */
    private val productCardBuilder by lazy {
        ProductCardModelBuilder().apply {
            lifecycleOwner = this@ShopFragment
            variableId = 207
            putExtra(150, ItemActionCallback(ProductClickHandler(this@ShopFragment)))
            putExtra(163, ItemActionCallback(AddToCartClickHandler(this@ShopFragment)))
            putExtra(126, ItemClickCallback(ProductItemHandler(this@ShopFragment)))
        }.build()
    }

    /**
     * Built the same way for the subcategory chips, with a selection callback and the view model's
     * cartCount LiveData passed in as extras.
     */
    private val categoryBindingBuilder by lazy {
        CategoryItem3Binding().apply {
            lifecycleOwner = this@ShopFragment
            variableId = 23
            putExtra(128, ItemSelectCallback(CategorySelectListener(this@ShopFragment)))
            putExtra(215, viewModel.cartCount())
        }.build()
    }

    private val sessionHolder by lazy {
        ButtonConfirmLayout().apply {
            lifecycleOwner = this@ShopFragment
            setHandler { }
            variableId = 23
        }.build()
    }

    //state
    var bottomOffset = 0

    /** The shop's view model under the name the shop binding reads. */
    val shopViewModel: ShopViewModel get() = viewModel

    /** The screen's background colour (a colour value). */
    val backgroundColor = MutableLiveData<Int>()

    /** The product grid's columns: two, three on a wide screen. */
    val spanCount = MutableLiveData<Int>()

    /** The products' card binding. */
    val productsAdapter: ItemAdapter get() = productCardBuilder

    /** The subcategory chips' binding. */
    val subcategoriesAdapter: ItemAdapter get() = categoryBindingBuilder

    /** The category tabs' binding. */
    val tabsAdapter: ItemAdapter get() = sessionHolder

    /** Hears the category tab the fan selects. */
    val tabListener: BindingAdapters.TabSelectionListener get() = categoryAdapter

    /** The players offered for the jersey inscription. */
    val jerseyCustomization: JerseyCustomization get() = playerAdapter.players

    /** A consent the shop asked for: its action runs once the fan has given it (see [onResume]). */
    private var pendingConsentAction: PendingAction? = null

    /**
     * The premium buttons' action (the shop binding names it closeCart): the fan leaves the shop
     * for the premium offer, or is asked to finish registering first ([openPremium]).
     */
    fun closeCart() {
        openPremium()
    }

    /** The shop's content was scrolled: back at its top, the products' scroll state is reset. */
    fun onContentScrolled() {
        val scrollView = (binding as ShopBinding).scrollView
        if (!scrollView.canScrollVertically(-1)) {
            resetScrollState()
        }
    }

    /**
     * The shop's settings that follow the screen (background, columns) and its prompts: guests are
     * asked to finish registering, a consent the shop needs opens the shop login.
     */
    private fun bindShopState() {
        backgroundColor.value = ContextCompat.getColor(requireContext(), R.color.gray_screen_background)
        // Picks columns by the screen width in dp: a 720 dp tablet gets 3, a 411 dp phone gets 2,
        // and exactly 600 already gets 3.
        spanCount.value = if (resources.configuration.screenWidthDp >= 600) 3 else 2
        // Every signUpRequired emission shows the finish-registration bubble; nothing marks it
        // handled, unlike the consent event below.
        viewModel.signUpRequired.observe(viewLifecycleOwner) {
            mainActivity?.showChatBubbleIfAllowed(message = getString(R.string.guest_user_finish_registration))
        }
        viewModel.consentRequired.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { action ->
                pendingConsentAction = action
                ShopLoginDialogFragment().show(childFragmentManager, "shop_login")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The shop login may have given the consent the held-back action waited for.
        val action = pendingConsentAction
        // The field is cleared before invoking, so the action runs once even if it leads back
        // here; while consent is still needed it stays held for the next resume.
        if (action != null && !CurrentUser.needsConsent()) {
            pendingConsentAction = null
            action.invoke()
        }
    }

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding as ShopBinding
        // setup product list
        binding.productList.layoutManager = NonScrollableGridLayoutManager(requireContext())
        binding.productList.addOnScrollListener(scrollListener)

        viewModel.products.observeOnFragment(this, ProductsObserver(this))

        viewModel.muteUpdates.observeOnFragment(this, ShopToCartVoidHandler(this))
        viewModel.productSelection.observeOnFragment(this, ShopActionDispatcher(this))

        viewModel.purchaseEvents.observeOnFragment(this, ShopEnableFlagSetter(this))
        viewModel.muteState.observeOnFragment(this, ShopViewVisibilitySetter(this))
        viewModel.categorySelected()
        bindShopState()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Started before the view is inflated, so the keyboard height is tracked from the start;
        // the fragment is its listener.
        keyboardHeightProvider = KeyboardHeightProvider(requireActivity()).apply {
            listener = FragmentDbCallback(this@ShopFragment)
            start()
        }

        // True only when the height known at this moment is above zero; being posted, the value
        // lands asynchronously.
        viewModel.refreshing.postValue(keyboardHeightProvider.height > 0)

        val view = super.onCreateView(inflater, container, savedInstanceState)
        return view
    }

    override fun onDestroyView() {
        // The listener is cleared before dismissing, so no callback reaches the fragment once its
        // view is gone.
        keyboardHeightProvider.listener = null
        keyboardHeightProvider.dismiss()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The space left for the shop: screen height less toolbar height less bottom navigation
        // height, e.g. 2340 − 168 − 147 = 2025 px. The navigation height counts as 0 when the
        // activity is not a MainActivity or the bar has not been measured yet.
        bottomOffset = with(CurrentUser.shopPreferences.loginState.value ?: GSSLoginState(false, false)) {
            hasRealGsUser
            val activity = requireActivity()
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            val screenHeight = displayMetrics.heightPixels

            val actionBar = activity.resources.getDimensionPixelSize(R.dimen.toolbar_height)
            val bottomNavHeightUprightStore =
                ((activity as? MainActivity)?.getBinding() as MainActivityBindingBase?)?.bottomNavigation?.measuredHeight ?: 0
            screenHeight - actionBar - bottomNavHeightUprightStore
        }
    }

    override fun trackScreenView() {
        super.trackScreenView()
        viewModel.apply {
            // Cart state is loaded only when the shop is neither accessible nor waiting on a shop
            // login.
            if (!CurrentUser.isShopAccessible() && !CurrentUser.isShopLoginRequired()) {
                viewModel.loadCartState()
            }
        }
    }

    /**
     * Called by onContentScrolled once the content is back at its top; it does nothing to the grid
     * if gridLayoutManager is null.
     */
    fun resetScrollState() {
        progressVisible.value = false
        gridLayoutManager?.scrollEnabled = false
    }

    fun openPremium() {
        val path = SubscriptionSourceView.SHOP
        // Unconfirmed users stay on the shop and get the finish-registration bubble instead of
        // navigation.
        if (CurrentUser.isConfirmed()) {
            val bundle = Bundle()
            // The path goes in under premiumPath as a Parcelable, or failing that as a
            // Serializable, whichever SubscriptionSourceView implements; if it implements neither,
            // the premium destination gets an empty bundle.
            if (Parcelable::class.java.isAssignableFrom(SubscriptionSourceView::class.java)) {
                bundle.putParcelable("premiumPath", path as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SubscriptionSourceView::class.java)) {
                bundle.putSerializable("premiumPath", path as Serializable)
            }
            findNavController().navigate(
                R.id.action_global_goPremium,
                bundle,
                null,
                null
            )
        } else {
            val message = getString(R.string.guest_user_finish_registration)
            // Shown only if mainActivity is non-null, so outside a MainActivity the tap has no
            // visible effect.
            mainActivity?.showChatBubbleIfAllowed(message = "$message")
        }
    }
}
