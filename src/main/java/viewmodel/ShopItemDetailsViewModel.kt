package viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.shop.shopService
import events.CallbackEvent
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import se.velrivik.pitch.model.entities.request.shop.AddProductToCart
import se.velrivik.pitch.model.entities.response.JerseyPlayer
import se.velrivik.pitch.model.entities.response.shop.Product
import se.velrivik.pitch.model.entities.response.shop.ProductInfo
import se.velrivik.pitch.model.entities.response.shop.StickerInfo
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.getErrorMessage

/**
 * One shop product: its details, the stickers it can carry and the user's picks (stickers, jersey
 * player), and the events the details screen reacts to.
 */
class ShopItemDetailsViewModel(app: Application) : BaseViewModel(app) {

    var itemId: Int = 0

    /** The product shown; null while it loads. */
    val shopItemLiveData = MutableLiveData<Product?>()

    /** The stickers the product can carry. */
    val stickersList = MutableLiveData<List<StickerInfo>>(emptyList())

    val selectedStickers = MutableLiveData<Set<StickerInfo>>(LinkedHashSet())

    val jerseySelection = JerseySelection()

    /** Posted once a product was added to the cart: the screen opens the cart. */
    val navigateToCartEvent = MutableLiveData<Boolean?>()

    /** Actions for the screen to run, such as showing an error. */
    val uiEvents = MutableLiveData<CallbackEvent>()

    /** Posted when a request failed, so the app checks the network again. */
    val reloadItemDetailsEvent = MutableLiveData<Nothing?>()

    /** Each loaded product, for the product view analytics. */
    val productViewedEvent = MutableLiveData<Product>()

    /** Posted while the product loads, so the keyboard gets out of the way. */
    val keepScreenOn = MutableLiveData<Nothing?>()

    val loading = MutableLiveData(false)

    /** The product's picture urls, for the image viewer. */
    val images: List<String> get() = shopItemLiveData.value?.images ?: emptyList()

    fun loadItemDetails(itemId: Int) {
        loading.postValue(true)
        keepScreenOn.postValue(null)
        addDisposable(
            "item_details",
            shopService().api.getProduct(itemId)
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onError = { error ->
                        loading.postValue(false)
                        reloadItemDetailsEvent.postValue(null)
                        showError(error)
                    },
                    onSuccess = { product ->
                        loading.postValue(false)
                        shopItemLiveData.postValue(product)
                        productViewedEvent.postValue(product)
                    }
                )
        )
    }

    /** Loads the stickers (and their prices) that the product can carry. */
    fun triggerPriceItemsRequest() {
        addDisposable(
            "item_stickers",
            shopService().api.getProductStickers(itemId)
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onError = { reloadItemDetailsEvent.postValue(null) },
                    onSuccess = { stickersList.postValue(it) }
                )
        )
    }

    /** Adds one of [product] to the cart, then the screen opens the cart. */
    fun addToCart(product: ProductInfo) {
        addDisposable(
            "add_to_cart",
            shopService().api.addToCart(AddProductToCart(product.id, 1, null))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .subscribe(
                    { navigateToCartEvent.postValue(true) },
                    { error -> showError(error) }
                )
        )
    }

    private fun showError(error: Throwable) {
        val message = getErrorMessage(context, error)
        uiEvents.postValue(CallbackEvent {
            android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_LONG).show()
        })
    }

    /** The player whose name and number go on a customized jersey. */
    class JerseySelection {
        val selectedPlayer = MutableLiveData<JerseyPlayer?>()
    }
}
