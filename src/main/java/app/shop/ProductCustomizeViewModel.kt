/*
 * Backs a product customization screen. loadProduct seeds size, stock, quantity and product, and
 * the product drives the step mediator: customizable products move between SIZE_QUANTITY, STICKER
 * and INSCRIPTION, and other products go straight to SIZE_QUANTITY. Chosen stickers feed a
 * BigDecimal price sum. addToCart sends product, quantity and size to the shop API and reports the
 * result through toasts, analytics and onSuccess.
 */
package app.shop

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.firebase.analytics.FirebaseAnalytics
import formatting.InscriptionState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import livedata.SingleLiveEvent
import preferences.ShopPreferences
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.ForzaException
import se.velrivik.pitch.model.entities.request.shop.AddProductToCart
import se.velrivik.pitch.model.entities.response.shop.Product
import se.velrivik.pitch.model.entities.response.shop.ProductSize
import se.velrivik.pitch.model.entities.response.shop.StickerInfo
import se.velrivik.pitch.model.entities.shop.CustomizationStep
import se.velrivik.pitch.utils.AppEvents
import se.velrivik.pitch.utils.AppFlavor
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.showToastOnMain
import java.math.BigDecimal

class ProductCustomizeViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Resolved during construction anyway, because priceFormatter below reads
     * preferencesLazy.value while the view model is built.
     */
    val preferencesLazy = lazy { ShopPreferences.getInstance(context) }

    val product = MutableLiveData<Product>()
    val quantity = MutableLiveData<Int>()
    val stockQuantity = MutableLiveData<Int>()
    val selectedSize = MutableLiveData<ProductSize>()
    val loading = MutableLiveData<Boolean>(false)
    val errorEvent = SingleLiveEvent<Void>()
    /**
     * The product callback reads stickerSourceLazy, selectedStickers and the step events, which
     * are declared further down, so it depends on firing only after construction, once step is
     * observed.
     */
    val step = MediatorLiveData<CustomizationType>().apply {
        addSource(product) { product ->
            if (product.isCustomizable) {
                // Each source is removed before being re-added because every product emission
                // creates new observer lambdas, and MediatorLiveData.addSource throws when a
                // source is already attached with a different observer.
                removeSource(stickerSourceLazy.value)
                removeSource(selectedStickers)
                removeSource(stickerStepEvent)
                removeSource(sizeQuantityEvent)
                removeSource(sizeQuantityResetEvent)
                addSource(stickerSourceLazy.value) { source ->
                    if (value != CustomizationType.SIZE_QUANTITY
                        && value != CustomizationType.STICKER
                    ) {
                        // Reached only outside the size-quantity and sticker steps. With APPROVED
                        // and selectedStickers = [], the step goes to INSCRIPTION. With APPROVED
                        // and one sticker, or with no list posted yet (null, so the isEmpty check
                        // fails), it goes to STICKER. Any other source value goes to INSCRIPTION.
                        if (source == CustomizationStep.APPROVED) {
                            val isStickerSelectionEmpty = selectedStickers.value?.isEmpty() == true
                            if (isStickerSelectionEmpty) {
                                postValue(CustomizationType.INSCRIPTION)
                            } else {
                                postValue(CustomizationType.STICKER)
                            }
                        } else {
                            postValue(CustomizationType.INSCRIPTION)
                        }
                    }
                }

                // An empty sticker list leaves the sticker step for the inscription step.
                addSource(selectedStickers) {
                    if (it.isEmpty()
                        && value == CustomizationType.STICKER) {
                        postValue(CustomizationType.INSCRIPTION)
                    }
                }

                // These explicit events set the step unconditionally, unlike the sticker-source
                // callback above.
                addSource(stickerStepEvent) {
                    postValue(CustomizationType.STICKER)
                }

                addSource(sizeQuantityEvent) {
                    postValue(CustomizationType.SIZE_QUANTITY)
                }

                addSource(sizeQuantityResetEvent) {
                    postValue(CustomizationType.SIZE_QUANTITY)
                }
            } else {
                // If product is not customizable, we remove the step triggers
                // and set state step to size quantity.
                removeSource(stickerSourceLazy.value)
                // Keeps stale sticker or event emissions from moving a non-customizable product
                // off SIZE_QUANTITY.
                removeSource(selectedStickers)
                removeSource(stickerStepEvent)
                removeSource(sizeQuantityEvent)
                removeSource(sizeQuantityResetEvent)
                postValue(CustomizationType.SIZE_QUANTITY)
            }
        }
    }
    val priceFormatter = InscriptionState(preferencesLazy.value, context.resources)

    val stickerSourceLazy = lazy { preferencesLazy.value.customizationStep.asList() }
    val selectedStickers = MutableLiveData<List<StickerInfo>>()
    val stickerSet = MutableLiveData<Set<StickerInfo>>()
    /**
     * Sums through BigDecimal built from each price's string form, so {1.5, 2.25} gives exactly
     * 3.75 before toFloat; an empty set gives 0.0 and a null set gives null.
     */
    val stickerPrice: LiveData<Float?> = stickerSet.map { set ->
        set?.fold(BigDecimal.ZERO) { acc, element ->
            acc.add(BigDecimal(element.price.toString()))
        }?.toFloat()
    }
    val stickerStepEvent = SingleLiveEvent<Void>()
    val sizeQuantityEvent = SingleLiveEvent<Void>()
    val sizeQuantityResetEvent = SingleLiveEvent<Void>()
    val resetEvent = SingleLiveEvent<Void>()

    fun addToCart(onSuccess: () -> Unit) {
        // Does nothing until loadProduct's posted product and quantity have arrived.
        val product = product.value ?: return
        val quantity = quantity.value ?: return
        loading.postValue(true)
        // The request runs on the io scheduler and both callbacks run on the main thread, each
        // clearing loading. On success the sticker set is emptied, dropping stickerPrice to 0.0,
        // before onSuccess runs.
        trackUsing("add_to_cart", apiHolder().api.addToCart(AddProductToCart(product.id, quantity, selectedSize.value?.id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                loading.postValue(false)
                if (it is ForzaException && it.errorType == "gss_out_of_stock") {
                    // Only an out-of-stock ForzaException gets this dedicated string; every other
                    // error goes through getErrorMessage.
                    showToastOnMain(1, context, context.getString(R.string.shop_out_of_stock_error))
                } else {
                    showToastOnMain(1, context, getErrorMessage(context, it))
                }
            }, onComplete = {
                loading.postValue(false)
                val selectedSize = selectedSize.value
                val analytics = analytics()

                analytics.a(Bundle().apply {
                    // The reported value is unit list price times quantity, e.g. 19.5 × 2 = 39.0,
                    // in the flavor's shop currency.
                    putDouble(FirebaseAnalytics.Param.VALUE, product.listPrice.toDouble() * quantity)
                    putString(FirebaseAnalytics.Param.CURRENCY, AppFlavor.shopConfig().currency())
                    product.getAnalyticsParams().apply {
                        // The size value is added to the product's own analytics params as
                        // item_variant, and that single bundle then becomes the ITEMS array.
                        if (selectedSize?.value != null)
                            putString("item_variant", selectedSize.value)
                    }.also {
                        putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(it))
                    }
                }, FirebaseAnalytics.Event.ADD_TO_CART)

                stickerSet.postValue(emptySet())
                onSuccess()
            }))
    }

    /**
     * Executes [action] directly only when neither [CurrentUser.isShopAccessible]
     * nor [CurrentUser.isShopLoginRequired] applies.
     * When shop login is required, [action] is passed to [AppEvents.runIfEnabled].
     * */
    fun checkAccess(action: () -> Unit) {
        when {
            // Accessible is checked first; in that case action is not run and only
            // AppEvents.setNetworkAvailable(true) fires.
            CurrentUser.isShopAccessible() -> AppEvents.setNetworkAvailable(true)
            CurrentUser.isShopLoginRequired() -> AppEvents.runIfEnabled(action)
            else -> action()
        }
    }

    fun loadProduct(product: Product) {
        // The first size, if any, becomes the selection and supplies the stock; with no sizes, the
        // product's own stockQty is used.
        product.sizes.firstOrNull()?.let { size ->
            this.selectedSize.postValue(size)
            stockQuantity.postValue(size.stockQty)
        } ?: stockQuantity.postValue(product.stockQty)
        // Quantity restarts at 1 for every loaded product.
        quantity.postValue(1)
        this.product.postValue(product)

        if (product.isCustomizable) {
            loading.postValue(true)
            // Stickers come from StickerInfo.getDummyList(2) wrapped in a Single; with no
            // observeOn, both handlers run on an io thread.
            trackUsing("stickers", Single.just(StickerInfo.getDummyList(2))
                .subscribeOn(Schedulers.io())
                .subscribeBy(CategoriesErrorHandler(this), ProductListHandler(this)))
        }
    }
}
