/*
 * Binds the shop item details screen's views to its fragment and view model, and sends that
 * screen's clicks and refresh gestures back to them. The fragment is the only variable.
 * executeBindings reads it, reaches its view model and the current user, and registers each
 * LiveData or item list it reads under a local field index. When one of those changes,
 * onFieldChange sets a matching bit in mDirtyFlags and the next pass recomputes only the view
 * groups whose masks contain that bit. Click, action and refresh listeners carry integer indices
 * that onClick and the other callbacks switch on to pick the action. Two included layout bindings
 * are kept in step for lifecycle, invalidation and execution.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toolbar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.rd.PageIndicatorView
import app.binding.BindingAdapter as ItemAdapter
import app.bindings.TextBindings
import app.bindings.ViewBindings
import app.navigation.FragmentNavigation
import app.directions.ProductCustomizationDirections
import app.jersey.InscriptionStyle
import app.listeners.ActionListener
import app.listeners.ClickListener
import app.listeners.SwipeRefreshListener
import app.res.DrawableUtils
import app.share.ShareHelper
import app.shop.AddedProduct
import app.text.HtmlText
import app.shop.AddedProduct as CartItem
import viewmodel.ShopItemDetailsViewModel
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.JerseyPlayer
import se.velrivik.pitch.model.entities.response.shop.Product
import se.velrivik.pitch.model.entities.response.shop.ProductInfo
import se.velrivik.pitch.model.entities.shop.CustomizationStep
import se.velrivik.pitch.model.entities.shop.InscriptionOption
import se.velrivik.pitch.ui.custom.ExpandableTextView
import se.velrivik.pitch.ui.custom.shop.JerseyEditInscriptionView
import se.velrivik.pitch.ui.fragment.shop.NavigateToCartAction
import se.velrivik.pitch.ui.fragment.shop.ShopItemDetailsFragment
import se.velrivik.pitch.utils.BindingAdapters
import app.livedata.EventLiveData
import se.velrivik.pitch.utils.NavigationUtils
import se.velrivik.pitch.utils.ObservableItems

/**
 * Receives the views already found by mapBindings as an array indexed by binding slot and passes
 * the typed ones to the base class. It also implements the three listener callback interfaces, so
 * that each listener created in init can route its event back here by index.
 */
class ShopItemDetailsFragmentBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ShopItemDetailsBinding(
    bindingComponent, view,
    bindings[1] as AppBarLayout,
    bindings[29] as MaterialButton,
    bindings[16] as MaterialButton,
    bindings[32] as MaterialButton,
    bindings[0] as RelativeLayout,
    bindings[14] as AppCompatTextView,
    bindings[13] as AppCompatTextView,
    bindings[7] as MaterialButton,
    bindings[20] as MaterialButton,
    bindings[19] as JerseyEditInscriptionView,
    bindings[28] as LinearLayout,
    bindings[31] as LinearLayout,
    bindings[22] as LinearLayout,
    bindings[4] as ImageView,
    bindings[8] as MaterialButton,
    bindings[12] as AppCompatTextView,
    bindings[11] as AppCompatTextView,
    bindings[24] as ExpandableTextView,
    bindings[27] as RecyclerView,
    bindings[10] as AppCompatTextView,
    bindings[9] as TextView,
    bindings[21] as RecyclerView,
    bindings[5] as SwipeRefreshLayout,
    bindings[17] as TextView,
    bindings[2] as Toolbar,
    bindings[6] as ViewPager
), ClickListener.Listener, ActionListener.Listener, SwipeRefreshListener.Listener {
    /**
     * Two-way binding for the front inscription text: when the inscription view reports an edit,
     * the value read from the view is written into the view model's front text LiveData. If the
     * fragment or view model is null, the write is skipped. The write then comes back through
     * field 0 as a normal rebind.
     */
    val frontTextListener = object : InverseBindingListener {
        override fun onChange() {
            val result = JerseyEditInscriptionView.getFrontText(inscriptionView)
            fragment?.getViewModel()?.inscription?.frontText?.value = result
        }
    }
    /**
     * Same two-way path as frontTextListener, but for the back text. The value lands in the
     * inscription's back text LiveData, which executeBindings watches under field 6.
     */
    val backTextListener = object : InverseBindingListener {
        override fun onChange() {
            val result = JerseyEditInscriptionView.getBackText(inscriptionView)
            fragment?.getViewModel()?.inscription?.backText?.value = result
        }
    }
    /**
     * Two-way path for the selected inscription option, written to the inscription's option
     * LiveData, which is watched under field 5.
     */
    val optionListener = object : InverseBindingListener {
        override fun onChange() {
            val result = JerseyEditInscriptionView.getOption(inscriptionView)
            fragment?.getViewModel()?.inscription?.option?.value = result
        }
    }
    /**
     * Bit set of pending work, guarded by synchronized(this). Bits 0x1 to 0x8000 are the local
     * fields 0 to 15, 0x10000 is the fragment variable and 0x20000 is the one-time setup done by
     * invalidateAll. Starting at -1 marks everything dirty until init calls invalidateAll.
     */
    var mDirtyFlags: Long = -1L
    /**
     * Binding of the included added-product layout in slot 34. Its add click and item data are
     * supplied from this class.
     */
    val addedProductBinding: ActionBarBinding
    val titleLayout: ConstraintLayout
    val detailsLayout2: LinearLayout
    /**
     * Binding of the included approved-customization card in slot 33. It receives the edit
     * callback and the front and back summaries.
     */
    val approvedCardBinding: ActionButtonBinding2
    val productLookedText: TextView
    val deliveryText: ExpandableTextView
    val shareCountText: TextView
    val stickersLayout: LinearLayout
    val priceText: TextView
    /**
     * Each listener below is built with the index that onClick or the matching callback switches
     * on. For example, shareClick carries 3, and case 3 shares the product.
     */
    val addProductClick: ClickListener
    val sizeGuideClick: ClickListener
    val customizeClick: ClickListener
    val approvedCardCallback: ActionListener
    val stickersCallback: SwipeRefreshListener
    val editClick: ClickListener
    val shareClick: ClickListener
    val deliveryClick: ClickListener

    init {
        // Views that are only bound by id are still type-checked
        bindings[37] as ConstraintLayout?
        bindings[36] as NestedScrollView?
        bindings[42] as LinearLayout?
        bindings[40] as AppCompatTextView?
        bindings[41] as AppCompatTextView?
        bindings[39] as AppCompatTextView?
        bindings[38] as PageIndicatorView?
        bindings[35] as AppCompatTextView?
        appBarLayout.setTag(null)
        stickersButton.setTag(null)
        shareButton.setTag(null)
        premiumButton.setTag(null)
        rootLayout.setTag(null)
        salePriceText.setTag(null)
        salePriceLabel.setTag(null)
        discountButton.setTag(null)
        customizeButton.setTag(null)
        inscriptionView.setTag(null)
        addedProductLayout.setTag(null)
        premiumLayout.setTag(null)
        productInfoLayout.setTag(null)
        premiumIcon.setTag(null)
        // Included bindings must be registered with setContainedBinding so that the base class
        // treats them as children of this binding.
        addedProductBinding = bindings[34] as ActionBarBinding
        setContainedBinding(addedProductBinding)
        titleLayout = bindings[15] as ConstraintLayout
        titleLayout.setTag(null)
        detailsLayout2 = bindings[18] as LinearLayout
        detailsLayout2.setTag(null)
        approvedCardBinding = bindings[33] as ActionButtonBinding2
        setContainedBinding(approvedCardBinding)
        productLookedText = bindings[23] as TextView
        productLookedText.setTag(null)
        deliveryText = bindings[25] as ExpandableTextView
        deliveryText.setTag(null)
        shareCountText = bindings[26] as TextView
        shareCountText.setTag(null)
        stickersLayout = bindings[3] as LinearLayout
        stickersLayout.setTag(null)
        priceText = bindings[30] as TextView
        priceText.setTag(null)
        newBadge.setTag(null)
        premiumPriceText.setTag(null)
        premiumPriceLabel.setTag(null)
        productDetails.setTag(null)
        productInfoList.setTag(null)
        regularPriceText.setTag(null)
        productNameText.setTag(null)
        recommendedList.setTag(null)
        refreshLayout.setTag(null)
        shareCountView.setTag(null)
        toolbar.setTag(null)
        mediaPager.setTag(null)
        // Tagging the root view with this binding lets data binding find the binding again from
        // the view.
        view.setTag(R.id.dataBinding, this)
        addProductClick = ClickListener(this, 6)
        sizeGuideClick = ClickListener(this, 8)
        customizeClick = ClickListener(this, 4)
        approvedCardCallback = ActionListener(this, 5)
        stickersCallback = SwipeRefreshListener(this, 2)
        editClick = ClickListener(this, 7)
        shareClick = ClickListener(this, 3)
        deliveryClick = ClickListener(this, 1)
        // Resets the dirty bits to the setup bit and requests a first rebind, so listeners and
        // static texts are installed on the first execution.
        invalidateAll()
    }

    /**
     * Public entry point. mapBindings walks the inflated view tree into a 43-slot array, using
     * sIncludes for the two included layouts and sViewsWithIds for views known only by id.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 43, sIncludes, sViewsWithIds)
    )

    /**
     * Passes the same lifecycle owner to both included bindings so that their LiveData observers
     * start and stop together with this binding's.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        approvedCardBinding.setLifecycleOwner(lifecycleOwner)
        addedProductBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Only variable id 62 is accepted, and it is stored as the fragment. Setting it marks bit
     * 0x10000, which every group mask contains, so a new fragment recomputes everything. Any other
     * id returns false so the caller knows the variable was not handled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val handled: Boolean
        if (62 == variableId) {
            fragment = variable as ShopItemDetailsFragment?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10000L
            }
            notifyPropertyChanged(62)
            requestRebind()
            handled = true
        } else {
            handled = false
        }
        return handled
    }

    /**
     * Called for local field 13, the current user LiveData. Only fieldId 0, a change of the whole
     * value, sets bit 0x2000. That bit drives the gold-member checks, premium pricing and the
     * premium icon.
     */
    fun onChangeCurrentUser(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2000L
                }
                return true
            }
            else -> {
                return false
            }
        }
    }


    /**
     * Called for local field 2, the customization step LiveData. Bit 0x4 recomputes the approved
     * and not-approved flags that show or hide the customize button, the inscription view and the
     * approved card.
     */
    fun onChangeLoadingState(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
            else -> {
                return false
            }
        }
    }


    /**
     * Called for local field 9, the recommended products LiveData. Bit 0x200 refreshes the items
     * of the recommended list.
     */
    fun onChangeProductTitle(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x200L
                }
                return true
            }
            else -> {
                return false
            }
        }
    }


    /**
     * Called for local field 15, the product LiveData. Bit 0x8000 recomputes every price, badge
     * and visibility that is derived from the product.
     */
    fun onChangeDeliveryInfo(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8000L
                }
                return true
            }
            else -> {
                return false
            }
        }
    }


    /**
     * Called for local field 4, the images item list. Bit 0x10 re-sets the media pager's items.
     */
    fun onChangeInscriptionLive(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
            else -> {
                return false
            }
        }
    }


    /**
     * Called for local field 3, the refreshing flag. Bit 0x8 updates the swipe refresh spinner.
     */
    fun onChangeSelectedSize(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
            else -> {
                return false
            }
        }
    }


    /**
     * Called for local field 8, the inscription's canApprove LiveData. Bit 0x100 toggles whether
     * the customize button is enabled.
     */
    fun onChangeStickerCount(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100L
                }
                return true
            }
            else -> {
                return false
            }
        }
    }


    /**
     * Called for local field 6. Bit 0x40 re-reads the inscription back text and pushes it into the
     * inscription view.
     */
    fun onChangeInscriptionFront(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
            else -> {
                return false
            }
        }
    }


    /**
     * Called for local field 5. Bit 0x20 re-reads the inscription option and pushes it into the
     * inscription view.
     */
    fun onChangeInscriptionBack(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
            else -> {
                return false
            }
        }
    }


    /**
     * Called for local field 11, the selected player. Bit 0x800 re-sets the player on the
     * inscription view along with the child fragment manager and inscription style.
     */
    fun onChangeProductName(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x800L
                }
                return true
            }
            else -> {
                return false
            }
        }
    }


    /**
     * Called for local field 7. Bit 0x80 re-reads the front summary shown on the approved card.
     */
    fun onChangeProductDetails(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
                }
                return true
            }
            else -> {
                return false
            }
        }
    }


    /**
     * Called for local field 12. Bit 0x1000 re-reads the back summary shown on the approved card.
     */
    fun onChangeShareCount(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1000L
                }
                return true
            }
            else -> {
                return false
            }
        }
    }


    /**
     * Called for local field 10, the product info item list. Bit 0x400 refreshes that list and the
     * visibility that depends on whether it is empty.
     */
    fun onChangeSelectionState(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x400L
                }
                return true
            }
            else -> {
                return false
            }
        }
    }


    /**
     * Called for local field 14, the added item LiveData. Bit 0x4000 updates the included
     * added-product binding and the added-product layout visibility.
     */
    fun onChangeFragmentState(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4000L
                }
                return true
            }
            else -> {
                return false
            }
        }
    }


    /**
     * Called for local field 1, the fragment's top inset. Bit 0x2 re-applies the app bar's top
     * padding.
     */
    fun onChangeSelectedSizeAlt(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
            else -> {
                return false
            }
        }
    }


    /**
     * Reached through approvedCardCallback, index 5, which is given to the approved card's edit
     * click. It moves the step controller back to EDITING. That change reaches executeBindings
     * through field 2 and shows the inscription editor again.
     */
    override fun onEditClicked(index: Int) {

        fragment?.getViewModel()?.stepController?.setStep(CustomizationStep.EDITING)


    }

    /**
     * Dispatches every ClickListener built in init by its index. Each case does nothing when the
     * fragment, or the data it needs, is null.
     */
    override fun onClick(index: Int, view: View?) {
        when (index) {
            // Index 7 belongs to editClick on the stickers button. It opens product customization
            // only when both the product and selected stickers LiveData exist and the product
            // value is non-null. A null stickers list is passed as null.
            7 -> {
                val fragment = fragment
                if (fragment != null) {
                    val viewModel = fragment.getViewModel()
                    val productData = viewModel.product
                    if (productData != null) {
                        val product = productData.value
                        val stickersData = viewModel.selectedStickers
                        if (stickersData != null) {
                            val stickers = stickersData.value
                            if (product != null) {
                                // navigateSafely takes the fragment's nav controller and the
                                // customization directions holding the product and the stickers
                                // array. The three null arguments are left unset.
                                val navController = FragmentNavigation.findNavController(fragment)
                                NavigationUtils.navigateSafely(
                                    navController,
                                    ProductCustomizationDirections(
                                        product,
                                        null,
                                        null,
                                        stickers?.toTypedArray(),
                                        null
                                    )
                                )
                            }
                        }
                    }
                }

            }
            // Index 3 belongs to shareClick. It shares the current product value from the
            // fragment's activity, and does nothing when there is no product.
            3 -> {
                fragment?.run {
                    val productData = getViewModel().product
                    if (productData != null) {
                        productData.value?.run {
                            ShareHelper.shareFeed(requireActivity(), this)
                        }
                    }
                }


            }
            // Index 1 belongs to deliveryClick, which init sets on the toolbar, so a toolbar click
            // performs back navigation.
            1 -> {
                fragment?.requireActivity()?.onBackPressed()
            }
            // Index 6 belongs to the added-product layout's add click. The navigate-to-cart action
            // is built first so that it can either run now or be deferred.
            6 -> {
                fragment?.run {
                    with(getViewModel()) {
                        val navigateToCartAction = NavigateToCartAction(this@run)
                        // The order of checks matters. A guest gets a sign-in request. An
                        // unverified user gets a confirmation event that carries the cart action
                        // to run later. Anyone else goes to the cart immediately.
                        if (CurrentUser.isGuest()) {
                            signInRequest.postValue(null)
                        } else if (CurrentUser.isUnverified())
                            addConfirmation.postValue(
                                AddedProduct(
                                    navigateToCartAction
                                )
                            )
                        else navigateToCartAction()

                    }
                }
            }

            // Index 4 belongs to customizeClick. It posts the approve event, resets the
            // inscription, and then sets the step to APPROVED, which hides the editor and shows
            // the approved card on the next pass.
            4 -> {
                fragment?.run {
                    getViewModel().run {
                        approveEvent.postValue(null)
                        inscription.reset()
                        stepController.setStep(CustomizationStep.APPROVED)
                    }
                }

            }
            // Index 8 belongs to sizeGuideClick, which init sets on the premium button, so the
            // premium button opens the fragment's premium screen.
            8 -> {
                fragment?.openPremium()
            }
        }


    }


    /**
     * Pull-to-refresh callback, wired through stickersCallback with index 2. It reloads the
     * product by the view model's current product id and reloads the recommendations.
     */
    override fun onProductRefresh() {
        fragment?.run {

            getViewModel().run {
                this.loadProduct(this.productId)
                loadRecommendations()
            }
        }

    }

    /**
     * Computes values only for dirty groups and then applies them to views in a second phase.
     * Extra bits above 0x20000 are ORed into the local copy during the pass to record which branch
     * a derived value took, and later steps test them.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        // Taking a snapshot and clearing the flags under the lock means a change that arrives
        // during this pass sets fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Everything below starts from defaults, such as false, 0 or null. A group whose bits are
        // clean keeps its default, but its views are then not touched, because the apply step uses
        // the same masks.
        val fragment = this.fragment
        var paddingTop = 0
        var imagesAdapter: ItemAdapter? = null
        var infoAdapter: ItemAdapter? = null
        var recommendedAdapter: ItemAdapter? = null
        var childFragmentManager: FragmentManager? = null
        var inscriptionStyle: InscriptionStyle? = null
        var viewModel: ShopItemDetailsViewModel? = null
        var isApproved = false
        var isNotApproved = false
        var refreshing = false
        var images: ObservableItems<String>? = null
        var frontSummary: String? = null
        var recommendedProducts: List<*>? = null
        var productInfos: ObservableItems<ProductInfo>? = null
        var noProductInfos = false
        var frontText: String? = null
        var option: InscriptionOption? = null
        var backText: String? = null
        var canApprove = false
        var player: JerseyPlayer? = null
        var backSummary: String? = null
        var addedItemData: EventLiveData<CartItem>? = null
        var addedItem: CartItem? = null
        var noAddedItem = false
        var product: Product? = null
        var showPremiumPrice = false
        var isNew = false
        var showOutletPrice = false
        var name: String? = null
        var description: String? = null
        var notCustomizable = false
        var hidePremiumPrice = false
        var notNew = false
        var manyInStock = false
        var regularPriceString: String? = null
        var discountString: String? = null
        var noDiscount = false
        var premiumPriceString: String? = null
        var salePriceString: String? = null
        var hideOutletPrice = false
        var noProduct = false
        var notSpecialPremium = false
        // 0x3ffff covers all eighteen real dirty bits. Branch bits cannot be set yet at this
        // point.
        if ((dirtyFlags and 0x3ffffL) != 0L) {
            // The top inset is re-registered as field 1 on every read, so that its later changes
            // raise bit 0x2. safeUnbox turns a null inset into a padding of 0.
            if ((dirtyFlags and 0x30002L) != 0L) {
                val topInset = fragment?.topInset
                updateLiveDataRegistration(1, topInset)
                paddingTop = ViewDataBinding.safeUnbox(topInset?.value)
            }
            // The three adapters are fetched only when the fragment changes or on setup, and they
            // are applied together with the pager adapter near the end.
            if ((dirtyFlags and 0x30000L) != 0L && fragment != null) {
                imagesAdapter = fragment.imagesAdapter
                recommendedAdapter = fragment.recommendedAdapter
                infoAdapter = fragment.infoAdapter
            }
            // 0x30800 is the selected-player group. The child fragment manager and inscription
            // style are read here because setPlayer needs all three values together.
            val inscriptionFlags = dirtyFlags and 0x30800L
            if (inscriptionFlags != 0L && fragment != null) {
                childFragmentManager = fragment.childFragmentManager
                inscriptionStyle = fragment.inscriptionStyle
            }
            // 0x3fffd is every bit except the top inset's, because only the padding can be
            // computed without the view model.
            if ((dirtyFlags and 0x3fffdL) != 0L) {
                viewModel = fragment?.getViewModel()
                // A null view model or step counts as not approved. For example, step null gives
                // isApproved false and isNotApproved true, so the approved card is hidden and the
                // editor is shown.
                if ((dirtyFlags and 0x30004L) != 0L) {
                    val customizationStep = viewModel?.customizationStep
                    updateLiveDataRegistration(2, customizationStep)
                    val step = customizationStep?.value
                    isApproved = step == CustomizationStep.APPROVED
                    isNotApproved = step != CustomizationStep.APPROVED
                }
                if ((dirtyFlags and 0x30008L) != 0L) {
                    val isRefreshing = viewModel?.isRefreshing
                    updateLiveDataRegistration(3, isRefreshing)
                    refreshing = ViewDataBinding.safeUnbox(isRefreshing?.value)
                }
                // images and productInfos are item lists registered with updateRegistration rather
                // than as LiveData. They are watched as observables under fields 4 and 10.
                if ((dirtyFlags and 0x30010L) != 0L) {
                    images = viewModel?.images
                    updateRegistration(4, images)
                }
                if ((dirtyFlags and 0x30080L) != 0L) {
                    val frontSummaryData = viewModel?.frontSummary
                    updateLiveDataRegistration(7, frontSummaryData)
                    frontSummary = frontSummaryData?.value
                }
                if ((dirtyFlags and 0x30200L) != 0L) {
                    val recommended = viewModel?.recommendedProducts
                    updateLiveDataRegistration(9, recommended)
                    recommendedProducts = recommended?.value
                }
                // A null list counts as zero items. For example, a null or empty list gives
                // noProductInfos true, which later hides shareCountText.
                if ((dirtyFlags and 0x30400L) != 0L) {
                    productInfos = viewModel?.productInfos
                    updateRegistration(10, productInfos)
                    noProductInfos = (productInfos?.itemCount() ?: 0) == 0
                }
                // 0x30961 combines the front text, option, back text, canApprove and selected
                // player bits, so the inscription is fetched only when one of these is dirty.
                if ((dirtyFlags and 0x30961L) != 0L) {
                    val inscription = viewModel?.inscription
                    if ((dirtyFlags and 0x30001L) != 0L) {
                        val frontTextData = inscription?.frontText
                        updateLiveDataRegistration(0, frontTextData)
                        frontText = frontTextData?.value
                    }
                    if ((dirtyFlags and 0x30020L) != 0L) {
                        val optionData = inscription?.option
                        updateLiveDataRegistration(5, optionData)
                        option = optionData?.value
                    }
                    if ((dirtyFlags and 0x30040L) != 0L) {
                        val backTextData = inscription?.backText
                        updateLiveDataRegistration(6, backTextData)
                        backText = backTextData?.value
                    }
                    if ((dirtyFlags and 0x30100L) != 0L) {
                        val canApproveData = inscription?.canApprove
                        updateLiveDataRegistration(8, canApproveData)
                        canApprove = ViewDataBinding.safeUnbox(canApproveData?.value)
                    }
                    // This reuses inscriptionFlags, because the player group mask 0x30800 is the
                    // same one that fetched the fragment manager and style above.
                    if (inscriptionFlags != 0L) {
                        val selectedPlayer = inscription?.selectedPlayer
                        updateLiveDataRegistration(11, selectedPlayer)
                        player = selectedPlayer?.value
                    }
                }
                if ((dirtyFlags and 0x31000L) != 0L) {
                    val backSummaryData = viewModel?.backSummary
                    updateLiveDataRegistration(12, backSummaryData)
                    backSummary = backSummaryData?.value
                }
                // noAddedItem is true when the added item LiveData or its value is null. The
                // LiveData itself, not only its value, is later handed to the included binding.
                if ((dirtyFlags and 0x34000L) != 0L) {
                    addedItemData = viewModel?.addedItem
                    updateLiveDataRegistration(14, addedItemData)
                    addedItem = addedItemData?.value
                    noAddedItem = addedItem == null
                }
                // 0x3e000 also includes the user and added-item bits. The product is re-read when
                // those change because the premium and added-layout rules below also depend on it.
                if ((dirtyFlags and 0x3e000L) != 0L) {
                    val productData = viewModel?.product
                    updateLiveDataRegistration(15, productData)
                    product = productData?.value
                    // 0x38000 limits the price and badge values to product, fragment or setup
                    // changes. A change to the user alone skips this block.
                    val productFlags = dirtyFlags and 0x38000L
                    if (productFlags != 0L) {
                        var listPrice = 0.0f
                        var discountRate = 0.0f
                        var salePrice = 0.0f
                        var stockQty = 0
                        var customizable = false
                        if (product != null) {
                            customizable = product.isCustomizable
                            showPremiumPrice = product.showPremiumPrice
                            isNew = product.isNew
                            stockQty = product.stockQty
                            listPrice = product.listPrice
                            discountRate = product.discountRate
                            salePrice = product.salePrice
                            showOutletPrice = product.showOutletPrice
                            name = product.name
                            description = product.description
                        }
                        notCustomizable = !customizable
                        hidePremiumPrice = !showPremiumPrice
                        notNew = !isNew
                        // The price text is hidden only when more than 5 are in stock. For
                        // example, a stockQty of 3 leaves it shown and a stockQty of 8 hides it. A
                        // null product gives 0, which leaves it shown.
                        manyInStock = stockQty > 5
                        // The price strings are formatted even without a product, using 0.0f. The
                        // sale price feeds both the premium and the sale price strings.
                        regularPriceString = regularPriceText.resources.getString(R.string.price, listPrice)
                        discountString = discountButton.resources.getString(R.string.shop_discount, discountRate)
                        // Any rate at or below zero counts as no discount. For example, 0.0f gives
                        // noDiscount true.
                        noDiscount = discountRate <= 0.0f
                        premiumPriceString = premiumPriceText.resources.getString(R.string.price, salePrice)
                        salePriceString = salePriceText.resources.getString(R.string.price, salePrice)
                        hideOutletPrice = !showOutletPrice
                        if (productFlags != 0L) {
                            dirtyFlags = dirtyFlags or (if (noDiscount) 0x800000L else 0x400000L)
                        }
                    }
                    // 0x3c000 adds the added-item bit. Bit 0x1000000 marks that a product exists,
                    // and the added-layout step later tests that bit.
                    val emptyFlags = dirtyFlags and 0x3c000L
                    if (emptyFlags != 0L) {
                        noProduct = product == null
                        if (emptyFlags != 0L) {
                            dirtyFlags = if (noProduct) {
                                dirtyFlags or 0x2000000L
                            } else {
                                dirtyFlags or 0x1000000L
                            }
                        }
                    }
                    // A null product counts as not special premium. That hides the stickers layout
                    // and makes hidePremiumLayout true.
                    val specialFlags = dirtyFlags and 0x3a000L
                    if (specialFlags != 0L) {
                        notSpecialPremium = !(product?.isSpecialPremium ?: false)
                        if (specialFlags != 0L) {
                            dirtyFlags = dirtyFlags or (if (notSpecialPremium) 0x8000000L else 0x4000000L)
                        }
                    }
                }
            }
        }
        var goldMember = false
        var premiumDrawable: Drawable? = null
        // The current user LiveData is global and is registered as field 13. A gold flag of null
        // counts as not gold.
        if ((dirtyFlags and 0x3a000L) != 0L) {
            val user = CurrentUser.user
            updateLiveDataRegistration(13, user)
            val currentUser = user?.value
            goldMember = currentUser?.isGoldMember ?: false
            // Bit 0x22000 is setup or a user change. Only then is the premium icon drawable
            // chosen, with one drawable for gold members and another for everyone else.
            if ((dirtyFlags and 0x22000L) != 0L) {
                dirtyFlags = dirtyFlags or (if (goldMember) 0x80000L else 0x40000L)
            }
            if ((dirtyFlags and 0x3a000L) != 0L) {
                dirtyFlags = if (goldMember) {
                    dirtyFlags or 0x200000L
                } else {
                    dirtyFlags or 0x100000L
                }
            }
            if ((dirtyFlags and 0x22000L) != 0L) {
                premiumDrawable = if (goldMember) {
                    DrawableUtils.getDrawable(premiumIcon.context, 2131231654)
                } else {
                    DrawableUtils.getDrawable(premiumIcon.context, 2131231652)
                }
            }
        }
        // The discount button is hidden when there is no discount or the product is new. For
        // example, a rate of 0.2 on a new product is still hidden.
        var hideDiscount = false
        if ((dirtyFlags and 0x38000L) != 0L) {
            hideDiscount = if (noDiscount) true else isNew
        }
        // The premium layout is hidden when the product is not special premium or the user is a
        // gold member. If the group is clean, the value stays false and is not applied.
        val premiumFlags = dirtyFlags and 0x3a000L
        val hidePremiumLayout = if (premiumFlags != 0L) (if (notSpecialPremium) true else goldMember) else false
        // Bit 0x200000 means gold. The product's premium-price flag is re-read here because a
        // change to the user alone skipped the block that first read it.
        if ((dirtyFlags and 0x200000L) != 0L && product != null) {
            showPremiumPrice = product.showPremiumPrice
        }
        var hideAddedProductLayout = false
        // A present product means the added item must be checked. Its LiveData is re-fetched and
        // re-registered here, because a change to the product alone skipped the added-item block.
        // The layout is hidden once an item exists.
        if ((dirtyFlags and 0x1000000L) != 0L) {
            if (viewModel != null) {
                addedItemData = viewModel.addedItem
            }
            updateLiveDataRegistration(14, addedItemData)
            hideAddedProductLayout =
                (if (addedItemData != null) addedItemData.value else addedItem) != null
        }
        // Only gold members keep showPremiumPrice. For example, a product that offers premium
        // pricing to a non-gold user ends up false. The bit that is ORed in records the result.
        if (premiumFlags != 0L) {
            if (!goldMember) {
                showPremiumPrice = false
            }
            if (premiumFlags != 0L) {
                dirtyFlags = if (showPremiumPrice) {
                    dirtyFlags or 0x20000000L
                } else {
                    dirtyFlags or 0x10000000L
                }
            }
        } else {
            showPremiumPrice = false
        }
        // With no product, the added-product layout is always hidden. The value is applied only
        // when 0x3c000 is dirty.
        val addedItemFlags = dirtyFlags and 0x3c000L
        if (addedItemFlags != 0L) {
            if (noProduct) {
                hideAddedProductLayout = true
            }
        } else {
            hideAddedProductLayout = false
        }
        // Bit 0x10000000 means no premium price. The outlet flag is re-read from the product
        // because a change to the user alone skipped its first read.
        if ((dirtyFlags and 0x10000000L) != 0L && product != null) {
            showOutletPrice = product.showOutletPrice
        }
        // A visible premium price forces the outlet look. The regular price is struck through only
        // when there is no outlet price. For example, a gold member with premium pricing gets no
        // strike-through and a highlighted price.
        val outletFlags = dirtyFlags and 0x3a000L
        val strikeThrough: Boolean
        if (outletFlags != 0L) {
            if (showPremiumPrice) {
                showOutletPrice = true
            }
            strikeThrough = !showOutletPrice
        } else {
            strikeThrough = false
            showOutletPrice = false
        }
        // The second phase starts here. Each block uses the same mask as the computation that
        // produced its values.
        if ((dirtyFlags and 0x30002L) != 0L) {
            ViewBindings.setPaddingTop(appBarLayout, paddingTop)
        }
        // Setup runs only on invalidateAll. It installs listeners, the two-way inscription
        // listeners, fixed texts with constant arguments, and the initial visibility of several
        // views.
        if ((dirtyFlags and 0x20000L) != 0L) {
            stickersButton.setOnClickListener(editClick)
            shareButton.setOnClickListener(shareClick)
            premiumButton.setOnClickListener(sizeGuideClick)
            val button = customizeButton
            // The customize button text is formatted with a constant 10.0f, not with a product
            // value.
            TextBindings.setText(
                button,
                button.resources.getString(R.string.shop_customize_btn, 10.0f)
            )
            customizeButton.setOnClickListener(customizeClick)
            JerseyEditInscriptionView.setFrontTextListener(inscriptionView, frontTextListener)
            JerseyEditInscriptionView.setBackTextListener(inscriptionView, backTextListener)
            JerseyEditInscriptionView.setOptionListener(inscriptionView, optionListener)
            BindingAdapters.setGone(productInfoLayout, true)
            addedProductBinding.setAddClick(addProductClick)
            approvedCardBinding.setEditClick(approvedCardCallback)
            TextBindings.setText(
                productLookedText,
                productLookedText.resources.getString(R.string.shop_item_details_product_looked, 0)
            )
            val deliveryString: String? =
                deliveryText.resources.getString(R.string.shop_item_details_delivery_text)
            deliveryText.contentText.setText(HtmlText.toSpanned(deliveryString ?: ""))
            deliveryText.titleText.setText(
                deliveryText.resources.getString(R.string.shop_item_details_delivery_title)
            )
            productDetails.titleText.setText(
                productDetails.resources.getString(R.string.shop_item_details_product_details_title)
            )
            productInfoList.setHasFixedSize(false)
            recommendedList.setHasFixedSize(true)
            BindingAdapters.setOnRefresh(refreshLayout, stickersCallback)
            BindingAdapters.setGone(shareCountView, true)
            TextBindings.setText(
                shareCountView,
                shareCountView.resources.getString(R.string.shop_item_details_share_count, 0)
            )
            toolbar.setOnClickListener(deliveryClick)
        }
        // Product-derived visibility and text. Each view is hidden exactly when its computed flag
        // is true.
        if ((dirtyFlags and 0x38000L) != 0L) {
            BindingAdapters.setGone(salePriceText, hideOutletPrice)
            TextBindings.setText(salePriceText, salePriceString)
            BindingAdapters.setGone(salePriceLabel, hideOutletPrice)
            BindingAdapters.setGone(discountButton, hideDiscount)
            TextBindings.setText(discountButton, discountString)
            BindingAdapters.setGone(titleLayout, noProduct)
            BindingAdapters.setGone(detailsLayout2, notCustomizable)
            BindingAdapters.setGone(stickersLayout, notSpecialPremium)
            // Here the stock rule takes effect, hiding the price text when more than 5 are in
            // stock.
            BindingAdapters.setGone(priceText, manyInStock)
            BindingAdapters.setGone(newBadge, notNew)
            BindingAdapters.setGone(premiumPriceText, hidePremiumPrice)
            TextBindings.setText(premiumPriceText, premiumPriceString)
            BindingAdapters.setGone(premiumPriceLabel, hidePremiumPrice)
            productDetails.contentText.setText(HtmlText.toSpanned(description ?: ""))
            TextBindings.setText(regularPriceText, regularPriceString)
            TextBindings.setText(productNameText, name)
        }
        // The editor and the approved card are always in opposite states: when one is gone, the
        // other is shown.
        if ((dirtyFlags and 0x30004L) != 0L) {
            BindingAdapters.setGone(customizeButton, isApproved)
            BindingAdapters.setGone(inscriptionView, isApproved)
            BindingAdapters.setGone(approvedCardBinding.root, isNotApproved)
        }
        if ((dirtyFlags and 0x30100L) != 0L) {
            BindingAdapters.setButtonEnabled(customizeButton, canApprove)
        }
        if ((dirtyFlags and 0x30001L) != 0L) {
            JerseyEditInscriptionView.setFrontText(inscriptionView, frontText)
        }
        if ((dirtyFlags and 0x30040L) != 0L) {
            JerseyEditInscriptionView.setBackText(inscriptionView, backText)
        }
        if ((dirtyFlags and 0x30020L) != 0L) {
            JerseyEditInscriptionView.setOption(inscriptionView, option)
        }
        // The player, fragment manager and style come from the same group, so they are always set
        // together.
        if ((dirtyFlags and 0x30800L) != 0L) {
            JerseyEditInscriptionView.setPlayer(inscriptionView, player, childFragmentManager, inscriptionStyle)
        }
        // addedItemFlags comes from 0x3c000, so the layout also updates when only the product
        // changes.
        if (addedItemFlags != 0L) {
            BindingAdapters.setGone(addedProductLayout, hideAddedProductLayout)
        }
        // These three settings share the outlet mask, so the premium layout, strike-through and
        // highlight always change together.
        if (outletFlags != 0L) {
            BindingAdapters.setGone(premiumLayout, hidePremiumLayout)
            BindingAdapters.setStrikeThrough(regularPriceText, strikeThrough)
            BindingAdapters.setHighlighted(regularPriceText, showOutletPrice)
        }
        if ((dirtyFlags and 0x22000L) != 0L) {
            BindingAdapters.setImage(premiumIcon, premiumDrawable, null, null)
        }
        // The included binding receives both an empty flag and the LiveData itself.
        if ((dirtyFlags and 0x34000L) != 0L) {
            addedProductBinding.setEmpty(noAddedItem)
            addedProductBinding.setAddedItem(addedItemData)
        }
        if ((dirtyFlags and 0x30080L) != 0L) {
            approvedCardBinding.setFrontSummary(frontSummary)
        }
        if ((dirtyFlags and 0x31000L) != 0L) {
            approvedCardBinding.setBackSummary(backSummary)
        }
        // The visibility of shareCountText follows whether product infos is empty, and the list
        // gets the same items in the same step.
        if ((dirtyFlags and 0x30400L) != 0L) {
            BindingAdapters.setGone(shareCountText, noProductInfos)
            BindingAdapters.setItems(productInfoList, productInfos)
        }
        // Adapters are set only on fragment or setup changes. The items set by the neighbouring
        // blocks use whatever adapter is current.
        if ((dirtyFlags and 0x30000L) != 0L) {
            BindingAdapters.setAdapter(productInfoList, infoAdapter)
            BindingAdapters.setAdapter(recommendedList, recommendedAdapter)
            BindingAdapters.setPagerAdapter(mediaPager, imagesAdapter)
        }
        if ((dirtyFlags and 0x30200L) != 0L) {
            BindingAdapters.setItems(recommendedList, recommendedProducts)
        }
        if ((dirtyFlags and 0x30008L) != 0L) {
            BindingAdapters.setRefreshing(refreshLayout, refreshing)
        }
        if ((dirtyFlags and 0x30010L) != 0L) {
            BindingAdapters.setPagerItems(mediaPager, images)
        }
        // The included bindings run after this binding has handed them new values, so those values
        // reach their views in the same pass.
        approvedCardBinding.executePendingBindings()
        addedProductBinding.executePendingBindings()
    }

    /**
     * Pending work is reported when either this binding's flags or an included binding has
     * anything left to do.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (approvedCardBinding.hasPendingBindings()) {
            return true
        }
        if (addedProductBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Setting only bit 0x20000 is enough, because every group mask contains it, so the next pass
     * recomputes and re-applies everything. The included bindings are invalidated too.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20000L
        }
        approvedCardBinding.invalidateAll()
        addedProductBinding.invalidateAll()
        requestRebind()
    }

    /**
     * localFieldId is the index used when registering in executeBindings. Field 0, the inscription
     * front text, is handled inline. Each handler accepts only fieldId 0 and returns false for any
     * other field id, so no rebind is triggered for those.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    return true
                }
                return false
            }
            1 ->
                return onChangeSelectedSizeAlt(fieldId)
            2 ->
                return onChangeLoadingState(fieldId)
            3 ->
                return onChangeSelectedSize(fieldId)
            4 ->
                return onChangeInscriptionLive(fieldId)
            5 ->
                return onChangeInscriptionBack(fieldId)
            6 ->
                return onChangeInscriptionFront(fieldId)
            7 ->
                return onChangeProductDetails(fieldId)
            8 ->
                return onChangeStickerCount(fieldId)
            9 ->
                return onChangeProductTitle(fieldId)
            10 ->
                return onChangeSelectionState(fieldId)
            11 ->
                return onChangeProductName(fieldId)
            12 ->
                return onChangeShareCount(fieldId)
            13 ->
                return onChangeCurrentUser(fieldId)
            14 ->
                return onChangeFragmentState(fieldId)
            15 ->
                return onChangeDeliveryInfo(fieldId)
        }
        return false
    }

    /**
     * Layout-wide tables shared by all instances and built once, in the order shown, before any
     * binding maps its views.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(43)

        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // The added-product layout is included under the root at slot 0 and mapped to slot 34.
            // The approved card is included under slot 18 and mapped to slot 33.
            sIncludes.setIncludes(
                0,
                arrayOf("view_added_product_layout"),
                intArrayOf(34),
                intArrayOf(R.layout.view_added_product_layout)
            )
            sIncludes.setIncludes(
                18,
                arrayOf("shop_jersey_customization_approved_card"),
                intArrayOf(33),
                intArrayOf(R.layout.shop_jersey_customization_approved_card)
            )
            // Views that have ids but no bound expressions get slots 35 to 42. init only
            // type-checks these and keeps no field for them.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.title_text, 35)
            sViewsWithIds.put(io.intercom.android.R.id.content, 36)
            sViewsWithIds.put(R.id.constraint_layout, 37)
            sViewsWithIds.put(R.id.spring_dots_indicator, 38)
            sViewsWithIds.put(R.id.regularPriceLabel, 39)
            sViewsWithIds.put(R.id.jersey_inscription_title, 40)
            sViewsWithIds.put(R.id.jersey_stickers_title, 41)
            sViewsWithIds.put(R.id.details_container, 42)
        }
    }
}
