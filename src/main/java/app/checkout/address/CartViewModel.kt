/*
 * Drives the shop cart and checkout screen by loading addresses, shipping methods, payment
 * methods, suggestions and the cart state from the backend through RxJava, and exposing the
 * results as LiveData and one-shot events. Requests run on the IO scheduler, and most answers come
 * back on the main thread, where applyCartState copies each CartState onto PaymentFormState, the
 * price fields and the cart counters. Each failure first goes to handleNetworkError, which queues
 * a retry for when the device is online; otherwise it is mapped by backend error type to login
 * handling, e-mail confirmation handling or a toast. syncCart chooses between finalizing the cart
 * with the chosen addresses and shipping method or a plain refresh, and productsPending decides
 * whether an answer replaces the product list. A purchase runs startCheckout, then the 3-D Secure
 * page, then finalizePayment.
 */
package app.checkout.address

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveDataTransformations as Transformations
import com.google.firebase.analytics.FirebaseAnalytics
import common.NetworkRetry
import common.PaymentAction
import io.reactivex.internal.operators.completable.CompletableObserveOn
import io.reactivex.rxkotlin.subscribeBy
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicBoolean
import livedata.SingleLiveEvent
import navigation.CheckoutAction
import network.NetworkState
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.ForzaException
import se.velrivik.pitch.model.entities.request.shop.DoShopPurchase
import se.velrivik.pitch.model.entities.request.shop.FinalizeCartChanges
import se.velrivik.pitch.model.entities.request.shop.UpdateCartProductAmount
import se.velrivik.pitch.model.entities.response.shop.Address
import se.velrivik.pitch.model.entities.response.shop.CartProduct
import se.velrivik.pitch.model.entities.response.shop.CartState
import se.velrivik.pitch.model.entities.response.shop.Purchase
import se.velrivik.pitch.model.entities.response.shop.Secure3DInfo
import se.velrivik.pitch.model.entities.response.shop.ShippingMethod
import se.velrivik.pitch.utils.AppFlavor
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.handleEmailNotConfirmed
import se.velrivik.pitch.utils.handleUnauthorized
import se.velrivik.pitch.utils.logger
import se.velrivik.pitch.utils.showToastOnMain
import views.ScreenView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Backend error types, compared with ForzaException.errorType in the failure branches below; a
 * type not listed here goes to each handler's default branch.
 */
private const val GSS_EMAIL_IS_NOT_CONFIRMED = "gss_email_is_not_confirmed"
private const val GSS_UNAUTHORIZED = "gss_unauthorized"
private const val GSS_TOKEN_ERROR = "gss_token_error"
private const val GSS_OUT_OF_STOCK = "gss_out_of_stock"
private const val GSS_BILLING_ADDRESS_ERROR = "gss_billing_address_error"
private const val GSS_SHIPPING_ADDRESS_ERROR = "gss_shipping_address_error"
private const val GSS_SHIPPING_METHOD_ERROR = "gss_shipping_method_error"
private const val GSS_CREDIT_CARD_CHECK_ERROR = "gss_credit_card_check_error"
private const val GSS_CREDIT_CARD_ERROR = "gss_credit_card_error"
private const val GSS_PAYMENT_METHOD_ERROR = "gss_payment_method_error"

/**
 * The helper objects below are created on first use through their accessor functions, and several
 * of them are handed this view model when they are built.
 */
class CartViewModel(app: Application) : BaseViewModel(app) {

    private val networkLazy = lazy { NetworkState.getInstance(appContext()) }
    private val singleAddressRepositoryLazy = lazy { SingleAddressRepository(AddressChangeHandler(this)) }
    private val addressRepositoryLazy = lazy { AddressRepositoryImpl() }
    private val shippingMethodsLazy = lazy { ShippingMethodsModel(ShippingMethodChangeListener(this)) }
    private val paymentMethodDetailsLazy = lazy { PaymentMethodDetails(PaymentOperations(this)) }
    private val paymentFormStateLazy = lazy { PaymentFormState() }

    /**
     * Replaced only when productsPending is set as a cart answer arrives, so it can lag behind
     * cartSummary, which every applied cart state updates.
     */
    val cartProducts = MutableLiveData<List<CartProduct>>()
    /**
     * The ordered sections of the cart list: init puts three of them here, and loadAddresses and
     * loadPaymentMethods later insert or remove sections relative to those.
     */
    val cartItems = MutableLiveData<List<CartListItem>>()
    val errorMessages = SingleLiveEvent<String?>()
    val purchaseEvents = SingleLiveEvent<Pair<Purchase, CartProduct>>()
    val secure3DInfo = SingleLiveEvent<Secure3DInfo>()
    val purchaseErrors = SingleLiveEvent<String?>()
    val navigationEvents = SingleLiveEvent<Any?>()
    val checkoutActions = SingleLiveEvent<CheckoutAction>()
    val paymentActions = SingleLiveEvent<PaymentAction>()
    /**
     * Set true when a cart request starts and false when it ends; all requests share this one
     * flag, so the first request to finish clears it.
     */
    val isLoading = MutableLiveData<Boolean>(false)
    /**
     * True from the moment startCheckout places the order until the purchase request answers or
     * fails; loadCart also resets it.
     */
    val isPurchasing = MutableLiveData<Boolean>(false)
    val expectedPremiumPrice = MutableLiveData<Float>()

    /** The cart's total to pay (CartState.total), shown on the pay button. */
    val totalPrice = MutableLiveData<Float>()

    /**
     * The products the cart suggests under its rows: the premium-only products, which the
     * subscribe button beside them unlocks.
     */
    val suggestions = MutableLiveData<List<se.velrivik.pitch.model.entities.response.shop.ProductInfo>>()

    /** The last cart state the backend answered (a refresh or a finalize). */
    val cartState = MutableLiveData<CartState>()

    /** The products of the last cart state; a completed purchase shows the last of them. */
    val cartSummary = MutableLiveData<List<CartProduct>>()

    /** How many pieces the cart holds: the quantities of the last cart state's products. */
    val cartCount = MutableLiveData<Int>()

    /** A completed purchase to show: the order, its payment answer and the product shown with it. */
    val purchaseEvent = SingleLiveEvent<Triple<Purchase, Any?, CartProduct?>>()

    /** Asks the screen to open the address picker for a type, with the address chosen so far. */
    val addressEvent = SingleLiveEvent<Pair<se.velrivik.pitch.model.entities.AddressType, Address?>>()

    /** Asks the screen to open the coupon dialog with a code entered. */
    val couponEvent = SingleLiveEvent<String>()

    /** Asks the screen to confirm that edited payment details may be dropped. */
    val discardEvent = SingleLiveEvent<events.ConfirmDiscard>()

    /** Told each time a cart state has been applied. */
    val refreshEvent = SingleLiveEvent<Unit>()

    /** Told when a cart state comes back without products. */
    val emptyEvent = SingleLiveEvent<Unit>()

    /** The connection state the cart shows; a lost connection carries what to retry once it is back. */
    val networkStatus = MutableLiveData<network.NetworkStatus>()

    /** True while a paid order is being finalized. */
    val isPaymentProcessing = MutableLiveData<Boolean>(false)

    /** A finished order (null when the answer gave none) and the product shown with it. */
    val purchaseCompleted = SingleLiveEvent<Pair<Purchase?, CartProduct?>>()

    /** The cart's total to pay ([totalPrice]) as a number. */
    val priceRaw: androidx.lifecycle.LiveData<Float> get() = totalPrice

    /** The price parts of the last cart state: discounts, shipping and coupon. */
    val priceSummary by lazy { PriceSummary(paymentFormState()) }

    /** The cart's products as analytics items. */
    fun purchaseItemBundles(): List<Bundle> = productAnalyticsParams()

    /**
     * Built on the same PaymentFormState that the cart list shows, so the coupon flag and the
     * price fields live next to each other.
     */
    private val couponStateLazy = lazy { CouponState(paymentFormState()) }

    /**
     * Starts true so that the first cart answer fills cartProducts. refreshCartState and
     * finalizeCart set it again when asked to reset the products, and compareAndSet lets only one
     * answer use it up.
     */
    val productsPending = AtomicBoolean(true)

    /**
     * Each accessor returns the single lazily created instance, so the cart list, the handlers and
     * this view model all work on the same objects.
     */
    fun addressRepository(): AddressRepositoryImpl = addressRepositoryLazy.value
    fun singleAddressRepository(): SingleAddressRepository = singleAddressRepositoryLazy.value
    fun shippingMethodsModel(): ShippingMethodsModel = shippingMethodsLazy.value
    fun paymentMethodDetails(): PaymentMethodDetails = paymentMethodDetailsLazy.value
    fun paymentFormState(): PaymentFormState = paymentFormStateLazy.value
    fun couponState(): CouponState = couponStateLazy.value

    /**
     * Holds the cart's netTotal once applyCartState has run; startCheckout sends it as the
     * analytics value, or 0.0 while it is still unset.
     */
    val offsetLive = paymentFormState().offset

    /**
     * True when any product in cartProducts is an outlet product; an empty list gives false.
     */
    val hasOutletProducts = Transformations.map(cartProducts) {
        it.any { product -> product.isOutlet }
    }

    /**
     * Posted after each successful cart answer with the shop currency and the cart total.
     */
    val checkoutEvent = SingleLiveEvent<ScreenView.CheckoutView>()

    init {
        // postValue applies the list later on the main thread, so cartItems.value can still be
        // null right after construction; the list handlers below fall back to an empty list in
        // that case.
        cartItems.postValue(listOf(
                singleAddressRepository(),
                shippingMethodsModel(),
                paymentFormState()
        ))
    }

    /**
     * Only timeouts and unknown hosts count as connection failures. For those, the retry is
     * registered under the key "network" to run once the device is online, and true tells the
     * caller to skip its own error handling; every other error returns false.
     */
    fun handleNetworkError(e: Throwable, retry: () -> Unit): Boolean {
        if (e is SocketTimeoutException || e is UnknownHostException) {
            addDisposable("network", NetworkRetry.whenOnline(appContext(), NetworkRetryAction(this, retry)))
            return true
        }
        return false
    }

    /**
     * A null cartProducts gives an empty list, so the analytics bundles still carry an items
     * array.
     */
    private fun productAnalyticsParams(): List<Bundle> = cartProducts.value
        ?.map {
            it.analyticsParams
        } ?: emptyList()

    fun onAddressChanged(address: Address?) {
        // A null address clears the shipping methods and the selected method, because the methods
        // are fetched per address. Otherwise the methods for the address id are requested:
        // AddressSaveErrorHandler2 receives failures and ShippingMethodsHandler receives the list.
        if (address == null) {
            shippingMethodsModel().methods.clear()
            shippingMethodsModel().selectedMethod.postValue(null)
        } else {
            isLoading.postValue(true)
            addDisposable("delivery_methods", apiHolder().api.getShippingMethods(address.id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                    AddressSaveErrorHandler2(this@CartViewModel, address),
                    ShippingMethodsHandler(this@CartViewModel)
            ))
        }
    }

    /**
     * Must run on the main thread, because it sets LiveData values directly; every caller
     * therefore observes on AndroidSchedulers.mainThread. It copies the state's coupon and price
     * fields onto PaymentFormState, then updates the totals, the coupon flag, the summary, the
     * count and cartState, and only then fires refreshEvent.
     */
    private fun applyCartState(state: CartState) {
        with(paymentFormState()) {
            name.value = state.couponCode
            isSaving.value = state.withPremiumCode
            scale.value = state.subtotalWithDiscount
            current.value = state.couponDiscountTotal
            progress.value = state.premiumDiscountTotal
            maxScale.value = state.shippingTotal
            offset.value = state.netTotal
            expectedPremiumPrice.value = state.expectedPremiumPrice
        }
        totalPrice.value = state.total
        // Example: a null or empty couponCode marks the coupon as not applied, and any other code
        // marks it as applied.
        couponState().couponApplied.value = !state.couponCode.isNullOrEmpty()
        cartSummary.value = state.products
        // Example: products with quantities 2 and 3 give a count of 5, and no products give 0.
        cartCount.value = state.products.sumOf { it.quantity }
        cartState.value = state
        refreshEvent.value = Unit
        // emptyEvent fires after refreshEvent, so the screen has already been told about the
        // applied state when it learns the cart is empty.
        if (state.products.isEmpty()) {
            emptyEvent.value = Unit
        }
    }

    /**
     * Sends the chosen billing address, shipping address, shipping method and current payment
     * method, and receives the recalculated cart state. When saveAddress is true, the answer also
     * replaces cartProducts.
     */
    fun finalizeCart(billingAddress: Address, shippingAddress: Address, method: ShippingMethod, saveAddress: Boolean) {
        isLoading.postValue(true)
        if (saveAddress) {
            productsPending.set(true)
        }

        // Card info is sent only when buildCardInfo returns a filled card, and paymentInfo is null
        // otherwise. paymentMethodId stays null until payment methods have loaded.
        addDisposable("cart_state", apiHolder().api.finalizeCartChanges(
                        FinalizeCartChanges(
                                billingAddressId = billingAddress.id,
                                addressId = shippingAddress.id,
                                deliveryMethodId = method.id,
                                paymentMethodId = paymentMethodDetails().paymentDetails.value?.paymentMethod?.id,
                                paymentInfo = paymentMethodDetails().buildCardInfo()?.takeIf { it.isFilled }
                        )
                ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                { it: Throwable ->
                    isLoading.postValue(false)
                    // On a connection failure, AddressUpdateAction runs this same finalize again
                    // once the device is online.
                    if (!handleNetworkError(it, AddressUpdateAction(billingAddress, shippingAddress, method, this@CartViewModel, saveAddress))) {
                        logger.error.report(it.localizedMessage ?: "", it)
                        val exception = (it as? ForzaException) ?: it.cause as? ForzaException
                        // Backend errors not listed below fall back to a plain cart refresh with
                        // the same reset flag, so the screen still receives totals.
                        when (exception?.errorType) {
                            GSS_EMAIL_IS_NOT_CONFIRMED -> {
                                handleEmailNotConfirmed(true)
                            }
                            GSS_UNAUTHORIZED, GSS_TOKEN_ERROR -> {
                                // After login, AddressSaveAction repeats the finalize with the
                                // same arguments.
                                handleUnauthorized(AddressSaveAction(billingAddress, shippingAddress, method, this, saveAddress))
                            }
                            else -> refreshCartState(saveAddress)
                        }
                    }
                },
                {
                    // Only the first answer after the flag was set replaces the product list.
                    // Example: a coupon removal syncs with false, so its answer keeps the rows as
                    // they are shown.
                    if (productsPending.compareAndSet(true, false)) {
                        cartProducts.value = it.products
                    }
                    applyCartState(it)
                    isLoading.postValue(false)
                    // The currency comes from the shop configuration, while the total comes from
                    // this answer.
                    val currency = AppFlavor.shopConfig().currency()
                    checkoutEvent.postValue(ScreenView.CheckoutView(currency, it.total))
                }
        ))

    }

    /**
     * Checks the payment, address and shipping choices, sends three checkout analytics bundles,
     * then places the order; a successful answer carries the 3-D Secure page to show.
     */
    fun startCheckout() {
        if (paymentMethodDetails().isValid.value == true) {
            paymentMethodDetails().submit()
        }
        // A missing paymentDetails counts as invalid, because a null hasErrors result falls back
        // to true.
        var isValid = !(paymentMethodDetails().paymentDetails.value?.hasErrors() ?: true)
        // This check runs even when the payment form has already failed, so the missing-address
        // message is still posted.
        if (shippingMethodsModel().selectedMethod.value == null || singleAddressRepository().addressSelector.value == null) {
            errorMessages.postValue(appContext().getString(R.string.shop_cart_delivery_address_missed_error))
            isValid = false
        }
        if (!isValid) {
            return
        }


        val billingAddress = addressRepository().billingSelector.value!!
        // The check above has made sure that the shipping address and the shipping method are set,
        // which is what these assertions rely on.
        val shippingAddress = singleAddressRepository().addressSelector.value!!
        val shippingMethod = shippingMethodsModel().selectedMethod.value!!
        val paymentMethod = paymentMethodDetails().paymentDetails.value!!
        val purchase = DoShopPurchase(
                billingAddress.id,
                shippingAddress.id,
                shippingMethod.id,
                paymentMethod.paymentMethod.id,
                paymentMethodDetails().buildCardInfo()!!
        )

        // Both result branches of the purchase request clear this flag again.
        isPurchasing.postValue(true)

        // All three bundles carry the coupon code when one is set, the net total as value (0.0
        // when unset), the shop currency and the cart's product items; this one is passed with
        // BEGIN_CHECKOUT.
        analytics().a(Bundle().apply {
            val name = paymentFormState().name.value
            if (name != null) {
                putString(FirebaseAnalytics.Param.COUPON, name)
            }
            putDouble(FirebaseAnalytics.Param.VALUE, offsetLive.value?.toDouble() ?: 0.0)
            val currency = AppFlavor.shopConfig().currency()
            putString(FirebaseAnalytics.Param.CURRENCY, currency)
            putParcelableArray(FirebaseAnalytics.Param.ITEMS, productAnalyticsParams().toTypedArray<Bundle>())
        }, FirebaseAnalytics.Event.BEGIN_CHECKOUT)

        // Carries the same fields plus the chosen shipping method's name, passed with
        // ADD_SHIPPING_INFO.
        analytics().a(Bundle().apply {
            val name = paymentFormState().name.value
            if (name != null) {
                putString(FirebaseAnalytics.Param.COUPON, name)
            }
            putString(FirebaseAnalytics.Param.SHIPPING_TIER, shippingMethod.name)

            putDouble(FirebaseAnalytics.Param.VALUE, offsetLive.value?.toDouble() ?: 0.0)
            val currency = AppFlavor.shopConfig().currency()
            putString(FirebaseAnalytics.Param.CURRENCY, currency)
            putParcelableArray(FirebaseAnalytics.Param.ITEMS, productAnalyticsParams().toTypedArray<Bundle>())
        }, FirebaseAnalytics.Event.ADD_SHIPPING_INFO)

        // Carries the same fields plus the payment method's display name, passed with
        // ADD_PAYMENT_INFO.
        analytics().a(Bundle().apply {
            val name = paymentFormState().name.value
            if (name != null) {
                putString(FirebaseAnalytics.Param.COUPON, name)
            }
            putString(FirebaseAnalytics.Param.PAYMENT_TYPE, paymentMethod.displayName())

            putDouble(FirebaseAnalytics.Param.VALUE, offsetLive.value?.toDouble() ?: 0.0)
            val currency = AppFlavor.shopConfig().currency()
            putString(FirebaseAnalytics.Param.CURRENCY, currency)
            putParcelableArray(FirebaseAnalytics.Param.ITEMS, productAnalyticsParams().toTypedArray<Bundle>())
        }, FirebaseAnalytics.Event.ADD_PAYMENT_INFO)

        addDisposable("perform_payment", apiHolder().api.doPurchase(purchase).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                { it: Throwable ->
                    logger.error.report("Purchase has not been performed", it)
                    isPurchasing.postValue(false)
                    // On a connection failure, PurchaseRetryAction places the purchase again once
                    // the device is online. An error that is not a ForzaException, either directly
                    // or as the cause, posts a null purchase error.
                    if (!handleNetworkError(it, PurchaseRetryAction(this))) {
                        val exception = (it as? ForzaException) ?: it.cause as? ForzaException
                        when {
                            exception == null -> {
                                logger.error.report(it.localizedMessage ?: "", it)
                                purchaseErrors.postValue(null)
                            }
                            else -> when (exception.errorType) {
                                GSS_UNAUTHORIZED, GSS_TOKEN_ERROR -> {
                                    handleUnauthorized(null)
                                }

                                // Address and shipping errors reuse the cart's missing-address and
                                // missing-method messages.
                                GSS_BILLING_ADDRESS_ERROR, GSS_SHIPPING_ADDRESS_ERROR -> {
                                    errorMessages.postValue(appContext().getString(R.string.shop_cart_delivery_address_missed_error))
                                }
                                GSS_SHIPPING_METHOD_ERROR -> {
                                    errorMessages.postValue(appContext().getString(R.string.shop_cart_shipping_method_missed_error))
                                }

                                GSS_CREDIT_CARD_CHECK_ERROR, GSS_CREDIT_CARD_ERROR -> {
                                    // Card errors mark the payment form as valid again and show
                                    // the backend's own message.
                                    paymentMethodDetails().isValid.postValue(true)
                                    errorMessages.postValue(exception.message)
                                }
                                GSS_PAYMENT_METHOD_ERROR -> purchaseErrors.postValue(null)

                                GSS_EMAIL_IS_NOT_CONFIRMED -> handleEmailNotConfirmed(true)

                                else -> showToastOnMain(
                                        1,
                                        appContext(),
                                        appContext().getErrorMessage(exception)
                                )
                            }
                        }
                    }
                },
                {
                    // A success without the 3-D Secure HTML counts as a failed purchase; otherwise
                    // the info goes to the screen through secure3DInfo.
                    if (it.responseHtmlBody.isNullOrBlank()) {
                        logger.error.log("Purchase is fail because \"responseHtmlBody\" for 3D-Secure is empty")
                        purchaseErrors.postValue(null)
                    } else {
                        secure3DInfo.postValue(it)
                    }
                    isPurchasing.postValue(false)
                }
        ))

    }

    /** Finalizes the order the bank's 3-D Secure page confirmed; both ends post [purchaseCompleted]. */
    fun finalizePayment(purchase: Purchase) {
        isPaymentProcessing.postValue(true)
        // Without observeOn, the results arrive on the IO scheduler. PaymentFailureHandler takes
        // failures and PurchaseAnalyticsAction takes the success, and both get the purchase.
        addDisposable("finalize_payment", apiHolder().api.finalizePayment(purchase.id).subscribeOn(Schedulers.io()).subscribeBy(
                PaymentFailureHandler(this, purchase),
                PurchaseAnalyticsAction(this, purchase)
        ))
    }

    /**
     * Resets isPurchasing, then either loads everything or empties the product list. Example:
     * force false with a shop-accessible user takes the else branch and posts an empty list; force
     * true always loads.
     */
    fun loadCart(force: Boolean) {
        isPurchasing.postValue(false)
        if (force || !(CurrentUser.isShopAccessible() || CurrentUser.isShopLoginRequired())) {
            loadAddresses()
            loadPaymentMethods()
            // Passing true makes the cart answer replace cartProducts.
            syncCart(true)
            loadSuggestions()
        } else {
            cartProducts.postValue(emptyList())
            isLoading.postValue(false)
        }
    }

    /** Loads the suggested products; on failure the list shown before stays. */
    fun loadSuggestions() {
        // The answer is observed on the main thread, so suggestions is set directly.
        addDisposable("suggestions", apiHolder().api.getPremiumProducts().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                { it: Throwable -> logger.error.report(it.localizedMessage ?: "", it) },
                { it: List<se.velrivik.pitch.model.entities.response.shop.ProductInfo> -> suggestions.value = it }
        ))
    }

    /**
     * Loads the saved addresses, keeps the current selections where it can, and shows or hides the
     * billing section depending on whether any addresses exist.
     */
    fun loadAddresses() {
        addDisposable("address", apiHolder().api.getAddresses().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                { it: Throwable ->
                    logger.error.report("Addressed cannot be received.", it)
                    // Address failures are not retried on reconnect; they only go through the
                    // error-type mapping.
                    val exception = (it as? ForzaException) ?: it.cause as? ForzaException
                    when (exception?.errorType) {
                        GSS_EMAIL_IS_NOT_CONFIRMED -> {
                            handleEmailNotConfirmed(true)
                        }
                        GSS_UNAUTHORIZED, GSS_TOKEN_ERROR -> {
                            handleUnauthorized(null)
                        }
                        else -> {
                            showToastOnMain(
                                    1,
                                    appContext(),
                                    appContext().getErrorMessage(it)
                            )
                        }
                    }
                },
                {
                    // Keeps the earlier shipping address selected when the new list still holds
                    // its id, taking the fresh object from the list; otherwise it picks the first
                    // address, or null for an empty list. Example: old id 7 with list ids 3 and 7
                    // selects the new 7, and list ids 3 and 5 selects 3.
                    singleAddressRepository().addressSelector.run {
                        val oldValue = value
                        when {
                            oldValue != null -> {
                                when {
                                    it.any { item -> item.id == oldValue.id } -> postValue(it.find { item ->
                                        item.id == oldValue.id
                                    })
                                    else -> postValue(it.firstOrNull())
                                }
                            }
                            else -> postValue(it.firstOrNull())
                        }
                    }
                    // Applies the same rule to the billing address.
                    addressRepository().billingSelector.run {
                        val oldValue = value
                        when {
                            oldValue != null -> {
                                when {
                                    it.any { item -> item.id == oldValue.id } -> postValue(it.find { item ->
                                        item.id == oldValue.id
                                    })
                                    else -> postValue(it.firstOrNull())
                                }
                            }
                            else -> postValue(it.firstOrNull())
                        }
                    }

                    // The billing section is shown only when the user has addresses: an empty
                    // answer removes it, and a non-empty answer adds it if it is absent.
                    val list = cartItems.value?.toMutableList() ?: ArrayList<CartListItem>()
                    when {
                        it.isEmpty() -> {
                            if (list.remove(addressRepository())) {
                                cartItems.value = list
                            }
                        }
                        !list.contains(addressRepository()) -> {
                            // Inserted right after the shipping address section; if that section
                            // is absent, indexOf gives -1 and the billing section goes to the
                            // front.
                            list.add(list.indexOf(singleAddressRepository()) + 1, addressRepository())
                            cartItems.value = list
                        }
                    }
                }
        ))
    }

    /**
     * Removes the coupon from the cart. Its results arrive on the IO scheduler, which is why the
     * success branch posts values rather than setting them.
     */
    fun removeCouponCode() {
        isLoading.postValue(true)
        addDisposable("remove_coupon_code", apiHolder().api.removeCouponCode().subscribeOn(Schedulers.io()).subscribeBy(
                { it: Throwable ->
                    isLoading.postValue(false)
                    // On a connection failure, CashlessBaseBinding2 is the retry that runs once
                    // the device is online.
                    if (!handleNetworkError(it, CashlessBaseBinding2(this))) {
                        logger.error.report(it.localizedMessage ?: "", it)
                        val exception = (it as? ForzaException) ?: it.cause as? ForzaException
                        when (exception?.errorType) {
                            GSS_EMAIL_IS_NOT_CONFIRMED -> {
                                handleEmailNotConfirmed(true)
                            }
                            GSS_UNAUTHORIZED, GSS_TOKEN_ERROR -> {
                                handleUnauthorized(null)
                            }
                            else -> {
                                showToastOnMain(
                                        1,
                                        appContext(),
                                        appContext().getErrorMessage(it)
                                )
                            }
                        }
                    }
                },
                {
                    paymentFormState().name.postValue(null)
                    couponState().couponApplied.postValue(false)
                    // Passing false recalculates the totals without replacing the product rows.
                    syncCart(false)
                }
        ))
    }

    /**
     * Removes one cart row by its cartItemId; on success, syncCart(true) reloads the products so
     * the removed row disappears.
     */
    fun removeProduct(cartProduct: CartProduct) {
        isLoading.postValue(true)
        // CompletableObserveOn moves both result branches of the completable to the main thread.
        addDisposable("remove_product", CompletableObserveOn(apiHolder().api.removeCartProduct(cartProduct.cartItemId).subscribeOn(Schedulers.io()), AndroidSchedulers.mainThread()).subscribeBy(
                { it: Throwable ->
                    isLoading.postValue(false)
                    // RemoveProductRetryAction repeats the removal for the same product once the
                    // device is online.
                    if (!handleNetworkError(it, RemoveProductRetryAction(this, cartProduct))) {
                        logger.error.report(it.localizedMessage ?: "", it)
                        val exception = (it as? ForzaException) ?: it.cause as? ForzaException
                        when (exception?.errorType) {
                            GSS_EMAIL_IS_NOT_CONFIRMED -> {
                                handleEmailNotConfirmed(true)
                            }
                            GSS_UNAUTHORIZED, GSS_TOKEN_ERROR -> {
                                handleUnauthorized(null)
                            }
                            else -> {
                                showToastOnMain(
                                        1,
                                        appContext(),
                                        appContext().getErrorMessage(it)
                                )
                            }
                        }
                    }
                },
                {
                    syncCart(true)
                }
        ))
    }

    /**
     * Fetches the cart state without sending any selections; forcibly makes the answer replace
     * cartProducts. syncCart uses it when a selection is missing, and finalizeCart uses it as the
     * fallback for backend errors.
     */
    fun refreshCartState(forcibly: Boolean) {
        isLoading.postValue(true)
        if (forcibly) {
            productsPending.set(true)
        }

        addDisposable("cart_state", apiHolder().api.getCartState().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                { it: Throwable ->
                    isLoading.postValue(false)
                    // RefreshCartStateRetryAction repeats the refresh with the same flag once the
                    // device is online.
                    if (!handleNetworkError(it, RefreshCartStateRetryAction(this, forcibly))) {
                        logger.error.report(it.localizedMessage ?: "", it)
                        val exception = (it as? ForzaException) ?: it.cause as? ForzaException
                        when (exception?.errorType) {
                            GSS_EMAIL_IS_NOT_CONFIRMED -> {
                                handleEmailNotConfirmed(true)
                            }
                            GSS_UNAUTHORIZED, GSS_TOKEN_ERROR -> {
                                handleUnauthorized(null)
                            }
                            else -> {
                                showToastOnMain(
                                        1,
                                        appContext(),
                                        appContext().getErrorMessage(it)
                                )
                            }
                        }
                    }
                },
                {
                    // Uses the same answer handling as finalizeCart's success branch.
                    if (productsPending.compareAndSet(true, false)) {
                        cartProducts.value = it.products
                    }
                    applyCartState(it)
                    isLoading.postValue(false)
                    val currency = AppFlavor.shopConfig().currency()
                    checkoutEvent.postValue(ScreenView.CheckoutView(currency, it.total))
                }
        ))
    }

    /**
     * Finalizes only when the billing address, shipping address and shipping method are all
     * chosen, and otherwise refreshes; resetProducts is passed through to either call.
     */
    fun syncCart(resetProducts: Boolean) {
        val billingAddress = addressRepository().billingSelector.value
        val shippingAddress = singleAddressRepository().addressSelector.value
        val shippingMethod = shippingMethodsModel().selectedMethod.value
        if (billingAddress != null && shippingAddress != null && shippingMethod != null) {
            finalizeCart(billingAddress, shippingAddress, shippingMethod, resetProducts)
        } else {
            refreshCartState(resetProducts)
        }
    }

    fun updateProductQuantity(cartProduct: CartProduct, quantity: Int) {
        // No request is made when the requested quantity exceeds stockQty. A null stockQty never
        // blocks the update.
        if (cartProduct.stockQty?.let { quantity <= it } != false) {
            isLoading.postValue(true)
            addDisposable("product_quantity", CompletableObserveOn(apiHolder().api.updateCartProductAmount(UpdateCartProductAmount(
                            id = cartProduct.cartItemId,
                            amount = quantity
                    )).subscribeOn(Schedulers.io()), AndroidSchedulers.mainThread()).subscribeBy(
                    { it: Throwable ->
                        isLoading.postValue(false)
                        // UpdateQuantityRetryAction repeats the update with the same quantity once
                        // the device is online.
                        if (!handleNetworkError(it, UpdateQuantityRetryAction(this, cartProduct, quantity))) {
                            logger.error.report(it.localizedMessage ?: "", it)
                            val exception = (it as? ForzaException) ?: it.cause as? ForzaException
                            when (exception?.errorType) {
                                GSS_EMAIL_IS_NOT_CONFIRMED -> {
                                    handleEmailNotConfirmed(true)
                                }
                                GSS_UNAUTHORIZED, GSS_TOKEN_ERROR -> {
                                    handleUnauthorized(null)
                                }
                                // An out-of-stock answer from the backend shows a fixed message
                                // instead of the generic one.
                                GSS_OUT_OF_STOCK -> {
                                    showToastOnMain(
                                            1,
                                            appContext(),
                                            appContext().getString(R.string.shop_out_of_stock_error)
                                    )
                                }
                                else -> {
                                    showToastOnMain(
                                            1,
                                            appContext(),
                                            appContext().getErrorMessage(it)
                                    )
                                }
                            }
                        }
                    },
                    {
                        // Success syncs with product reset, so the rows show the new quantity.
                        syncCart(true)
                    }
            ))
        }
    }

    fun loadPaymentMethods() {
        // Loads the payment method and adds the payment section to the cart list. On a connection
        // failure, NavigationFragment is the retry action.
        addDisposable("payment_methods", apiHolder().api.getPaymentMethod().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                { it: Throwable ->
                    if (!handleNetworkError(it, NavigationFragment(this))) {
                        logger.error.report(it.localizedMessage ?: "", it)
                        val exception = (it as? ForzaException) ?: it.cause as? ForzaException
                        when (exception?.errorType) {
                            GSS_UNAUTHORIZED, GSS_TOKEN_ERROR -> {
                                handleUnauthorized(null)
                            }
                            GSS_EMAIL_IS_NOT_CONFIRMED -> {
                                handleEmailNotConfirmed(true)
                            }
                            else -> {
                                showToastOnMain(
                                        1,
                                        appContext(),
                                        appContext().getErrorMessage(it)
                                )
                            }
                        }
                    }
                },
                {
                    with(paymentMethodDetails()) {
                        // An answer equal to the current method leaves the details and the
                        // validity as they are; a new one replaces the details and marks the form
                        // as valid.
                        if (paymentDetails.value?.paymentMethod == it) {
                            logger.error.log("Such payment method already added: $it")
                        } else {
                            paymentDetails.postValue(GssPaymentDetails(it))
                            isValid.postValue(true)
                        }
                    }
                    val list = cartItems.value?.toMutableList() ?: ArrayList<CartListItem>()
                    if (!list.contains(paymentMethodDetails())) {
                        // The payment section goes directly before the PaymentFormState section
                        // that init placed in the list.
                        list.add(list.indexOf(paymentFormState()), paymentMethodDetails())
                        cartItems.value = list
                    }
                }
        ))
    }

}
