/*
 * Shows the shop cart screen and drives its checkout through an activity-scoped CartViewModel.
 * Lazily built binding adapters form the cart list: the cart items first, then the product,
 * footer, summary, voucher and checkout rows, with a separate list for suggested products.
 * onBindingCreated subscribes observers to the view model's LiveData streams, and trackScreenView
 * asks it to load the cart. The skipRefresh flag passes state between openAddressPicker and
 * trackScreenView, so coming back from the address picker does not reload the cart. backCallback
 * either asks to confirm discarding edited payment details or posts a back-navigation event.
 */
package se.velrivik.pitch.ui.fragment.shop.cart

import actions.ClickAction
import actions.Function1Action
import actions.Function2Action
import adapters.BindingAdapterBuilder
import adapters.ConcatBindingAdapter
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import cartviews.AddressObserver
import shopcart.AddressPickerDestination
import cartviews.AddressResultObserver
import cartviews.BackObserver
import cartviews.CartItemsBuilder
import cartviews.CartItemsObserver
import cartviews.CartListAdapter
import cartviews.CartMessageObserver
import cartviews.CartRowsObserver
import cartviews.CartStateObserver
import cartviews.CheckoutBuilder
import cartviews.CloseObserver
import cartviews.DeliveryBuilder
import cartviews.DiscardObserver
import cartviews.FooterBuilder
import cartviews.NoOpObserver
import cartviews.ProductBuilder
import cartviews.SummaryBuilder
import cartviews.VoucherBuilder
import com.google.android.material.snackbar.Snackbar
import app.databinding.ShopCartBinding
import events.ConfirmDiscard
import navargs.ErrorArgs
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.fragment.shop.ProductModelBuilder
import shopproduct.ProductDetailsDestination
import se.velrivik.pitch.model.entities.AddressType
import se.velrivik.pitch.model.entities.response.shop.Address
import se.velrivik.pitch.model.entities.response.shop.Purchase
import se.velrivik.pitch.utils.FullscreenFragment
import se.velrivik.pitch.utils.navigateTo
import se.velrivik.pitch.utils.observeOnFragment
import se.velrivik.pitch.utils.observeWithViewLifecycle
import app.checkout.address.CartViewModel
import shopcart.DiscardAction

class ShopCartFragment : FullscreenFragment<ViewDataBinding>(R.layout.shop_fragment_cart) {
    /**
     * showBottomBar is fixed at true, so this always requests a light status bar.
     */
    override val lightStatusBar: Boolean get() = showBottomBar

    val showBottomBar = true
    var snackbar: Snackbar? = null
    /**
     * Passed to the first loadCart call as true, then cleared, so every later load passes false.
     */
    var initialLoad = true

    // Set while the address picker is open so that returning to the cart does not reload it
    var skipRefresh = false

    /**
     * activityViewModels gives every fragment of the same activity the same instances, so the
     * cart, address, picker and coupon screens can exchange results through these objects.
     */
    val cartViewModel by activityViewModels<CartViewModel>()
    val addAddressViewModel by activityViewModels<ShopAddAddressFragment.AddAddressViewModel>()
    val pickAddressViewModel by activityViewModels<ShopPickAddressFragment.PickAddressViewModel>()
    val couponViewModel by activityViewModels<ShopCouponDialog.CouponViewModel>()

    /**
     * These lazy adapters are built once and take the fragment as lifecycle owner, so they outlive
     * view re-creation.
     */
    val itemAdapter by lazy {
        // Item clicks go to CartProductClicked, and two Function1Action extras carry
        // ShowQuantityPickerSheet and ShowRemoveItemDialog into each bound row.
        CartItemsBuilder().run {
            lifecycleOwner = this@ShopCartFragment
            variableId = 89
            setOnItemClickListener(-1, CartProductClicked(this@ShopCartFragment))
            extras.put(210, Function1Action(ShowQuantityPickerSheet(this@ShopCartFragment)))
            extras.put(212, Function1Action(ShowRemoveItemDialog(this@ShopCartFragment)))
            build()
        }
    }

    /**
     * The order of addAdapter calls sets the row order after the cart items. The first access
     * builds all five lazy adapters.
     */
    val concatAdapter by lazy {
        BindingAdapterBuilder().run {
            lifecycleOwner = this@ShopCartFragment
            addAdapter(productAdapter)
            addAdapter(footerAdapter)
            addAdapter(summaryAdapter)
            addAdapter(voucherAdapter)
            addAdapter(checkoutAdapter)
            ConcatBindingAdapter(this)
        }
    }

    /**
     * Reading deliveryItem here means the first use of the summary also builds the delivery item.
     */
    val summaryAdapter by lazy {
        SummaryBuilder().run {
            lifecycleOwner = this@ShopCartFragment
            variableId = 42
            putExtra(43, deliveryItem)
            build()
        }
    }

    /**
     * selectedMethod is read once, when the lazy value is first built, and is passed as an extra
     * for key 216.
     */
    val deliveryItem by lazy {
        DeliveryBuilder().run {
            lifecycleOwner = this@ShopCartFragment
            variableId = 41
            putExtra(216, cartViewModel.shippingMethodsModel().selectedMethod)
            putExtra(44, Function2Action(DeliveryMethodChanged(this@ShopCartFragment)))
            build()
        }
    }

    /**
     * Uses the same variableId and extra key 129 as footerAdapter, but the action picks the
     * delivery address instead of the billing address.
     */
    val productAdapter by lazy {
        ProductBuilder().run {
            lifecycleOwner = this@ShopCartFragment
            variableId = 4
            putExtra(119, ClickAction(AddAddressClicked(this@ShopCartFragment)))
            putExtra(129, Function1Action(DeliveryAddressPicked(this@ShopCartFragment)))
            build()
        }
    }

    val footerAdapter by lazy {
        FooterBuilder().run {
            lifecycleOwner = this@ShopCartFragment
            variableId = 4
            putExtra(129, Function1Action(BillingAddressPicked(this@ShopCartFragment)))
            build()
        }
    }

    val voucherAdapter by lazy {
        VoucherBuilder().run {
            lifecycleOwner = this@ShopCartFragment
            variableId = 189
            putExtra(22, Function1Action(ShowDeliveryPickerSheet(this@ShopCartFragment)))
            build()
        }
    }

    /** The remove-item dialog on screen, dismissed before another one opens. */
    var removeDialog: AlertDialog? = null

    /** The binding's product list: the cart's products, then the checkout rows of [concatAdapter]. */
    val itemsAdapter by lazy {
        // Rows come from itemAdapter first, then from each binding of concatAdapter in its own
        // order. The first access therefore builds the whole adapter chain.
        CartListAdapter(BindingAdapterBuilder().apply {
            lifecycleOwner = this@ShopCartFragment
            addAdapter(itemAdapter)
            concatAdapter.itemBindings.forEach { addAdapter(it) }
        })
    }

    /** The binding's suggestions list: the premium products the cart suggests, as product cards. */
    val suggestionsAdapter by lazy {
        ConcatBindingAdapter(BindingAdapterBuilder().apply {
            lifecycleOwner = this@ShopCartFragment
            addAdapter(ProductModelBuilder().run {
                lifecycleOwner = this@ShopCartFragment
                variableId = 207
                // The cart's back handler is turned off before opening product details, so back
                // presses there are not caught by it. trackScreenView turns it on again.
                setOnItemClickListener(-1) { _, product ->
                    backCallback.isEnabled = false
                    findNavController().navigateTo(ProductDetailsDestination(product.id))
                }
                build()
            })
        })
    }

    val checkoutAdapter by lazy {
        CheckoutBuilder().run {
            lifecycleOwner = this@ShopCartFragment
            variableId = 254
            // The checkout rows get the view model's summary and count objects directly, not
            // copies taken at build time.
            putExtra(86, cartViewModel.cartSummary)
            putExtra(84, cartViewModel.cartCount)
            putExtra(142, ClickAction(OpenCouponDialog(this@ShopCartFragment)))
            putExtra(139, ClickAction(RefreshCart(this@ShopCartFragment)))
            build()
        }
    }

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The cast throws if the layout's binding is not a ShopCartBinding.
        val cartBinding = binding as ShopCartBinding

        cartViewModel.cartState.observeOnFragment(
            this,
            CartRowsObserver(cartBinding)
        )
        cartViewModel.errorMessages.observeOnFragment(
            this,
            CartMessageObserver(this)
        )
        // PurchaseItemSelected also receives the Triple re-emitted by the purchaseCompleted
        // observer below.
        cartViewModel.purchaseEvent.observeOnFragment(
            this,
            PurchaseItemSelected(this)
        )
        // The purchase's answer, the bank's 3-D Secure page, opens in its activity; its result finalizes the order or shows the error.
        cartViewModel.secure3DInfo.observeOnFragment(this) {
            launchForResult(PAYMENT_3D_SECURE_REQUEST, android.content.Intent(requireContext(), se.velrivik.pitch.ui.activity.Payment3DSecureActivity::class.java)
                .putExtra(se.velrivik.pitch.ui.activity.Payment3DSecureActivity.Launcher.EXTRA_3D_INFO, it)) { result ->
                when (result.resultCode) {
                    android.app.Activity.RESULT_OK -> result.data?.getParcelableExtra<Purchase>("purchase")?.let { cartViewModel.finalizePayment(it) }
                    1 -> cartViewModel.purchaseErrors.value = result.data?.getStringExtra("error_message")
                }
            }
        }
        // A null purchase is ignored. Otherwise it goes back into purchaseEvent as (purchase,
        // null, product).
        cartViewModel.purchaseCompleted.observeOnFragment(this) { (purchase, product) ->
            purchase?.let { cartViewModel.purchaseEvent.value = Triple(it, null, product) }
        }
        cartViewModel.purchaseErrors.observeOnFragment(this) {
            // A null message falls back to R.string.undefined_error, so the error screen always
            // gets text.
            findNavController().navigate(R.id.shopErrorPurchase, ErrorArgs(it ?: getString(R.string.undefined_error)).toBundle())
        }
        cartViewModel.addressEvent.observeOnFragment(
            this,
            AddressObserver(this)
        )
        cartViewModel.couponEvent.observeOnFragment(
            this,
            CouponEntered(this)
        )
        cartViewModel.navigationEvents.observeOnFragment(
            this,
            BackObserver(this)
        )
        cartViewModel.discardEvent.observeOnFragment(
            this,
            DiscardObserver(this)
        )
        cartViewModel.refreshEvent.observeOnFragment(
            this,
            CartStateObserver(this, cartBinding)
        )
        cartViewModel.cartItems.observeOnFragment(
            this,
            CartItemsObserver(this)
        )
        cartViewModel.emptyEvent.observeOnFragment(
            this,
            NoOpObserver
        )
    }

    /**
     * When the fragment stops, it dismisses any snackbar on screen and drops its reference. It
     * also disposes whatever is stored under the "network" key, if anything.
     */
    override fun onStop() {
        super.onStop()
        snackbar?.dismiss()
        snackbar = null

        cartViewModel.keyedDisposables["network"]?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed. The
        // single backCallback instance is added again each time the view is created.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backCallback,
        )
    }

    /**
     * Example: openAddressPicker sets skipRefresh to true. On return this call skips loadCart and
     * resets the flag, so the next time the screen shows, the cart loads again. The first load
     * passes true, every later one false.
     */
    override fun trackScreenView() {
        super.trackScreenView()
        if (!skipRefresh) {
            cartViewModel.loadCart(initialLoad)
            initialLoad = false
        }
        skipRefresh = false
        // Turns back handling on again after the suggestion click turned it off.
        backCallback.isEnabled = true
    }

    val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val vm = cartViewModel
            // A discard prompt is needed only if three things hold. The payment details must be
            // valid, and a pending field (holder name, card number, month, year or security code)
            // must differ from its saved value. The cart must also have at least one item.
            // Example: valid details, pending holder name "A" against saved "B", two items in the
            // cart: a discard prompt is posted. If isValid is false or null, the screen posts a
            // plain back event instead.
            val details = vm.paymentMethodDetails()
            // Ask before leaving when edited payment details would be lost and the cart is not empty
            val needsDiscard = details.isValid.value == true &&
                    details.paymentDetails.value?.let { payment ->
                        payment.holderNameStateOf().value != payment.holderName ||
                                payment.cardNumberStateOf().value != payment.cardNumber ||
                                payment.pendingMonth != payment.month ||
                                payment.pendingYear != payment.year ||
                                payment.securityCodeStateOf().value != payment.securityCode
                    } == true && !vm.cartItems.value.isNullOrEmpty()

            if (needsDiscard) {
                // postValue hands the event to observers later on the main thread, not during this
                // call.
                vm.discardEvent.postValue(
                    ConfirmDiscard(DiscardAction(vm))
                )
            } else {
                // A null value on navigationEvents is the back request that BackObserver receives.
                vm.navigationEvents.postValue(null)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * The request code passed to launchForResult for the 3-D Secure activity.
         */
        const val PAYMENT_3D_SECURE_REQUEST = 3

        @JvmStatic
        fun openAddressPicker(
            fragment: ShopCartFragment,
            current: Address?,
            type: AddressType,
        ) {
            fragment.run {
                // Set before navigating, so trackScreenView on return does not reload the cart.
                skipRefresh = true
                // The picker's result and close events are observed under the fragment's view
                // lifecycle, so the observers stop when the cart's view is destroyed.
                pickAddressViewModel.addressResult
                    .observeWithViewLifecycle(
                        fragment,
                        AddressResultObserver(fragment),
                    )
                pickAddressViewModel.closeEvent
                    .observeWithViewLifecycle(
                        fragment,
                        CloseObserver(fragment)
                    )

                // The picker gets the address type and the current address, which may be null when
                // none is chosen.
                fragment.findNavController().navigateTo(
                    AddressPickerDestination(
                        type,
                        current
                    )
                )
            }
        }
    }
}
