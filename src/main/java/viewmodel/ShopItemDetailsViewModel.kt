package viewmodel

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.EventLiveData
import app.shop.AddedProduct
import app.shop.shopService
import events.CallbackEvent
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import se.velrivik.pitch.model.entities.request.shop.AddProductToCart
import se.velrivik.pitch.model.entities.response.JerseyPlayer
import se.velrivik.pitch.model.entities.response.shop.Product
import se.velrivik.pitch.model.entities.response.shop.ProductInfo
import se.velrivik.pitch.model.entities.response.shop.StickerInfo
import se.velrivik.pitch.model.entities.shop.CustomizationStep
import se.velrivik.pitch.model.entities.shop.InscriptionOption
import se.velrivik.pitch.utils.ObservableItems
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
    val navigateToCartEvent = EventLiveData<Boolean?>()

    /** Actions for the screen to run, such as showing an error. */
    val uiEvents = MutableLiveData<CallbackEvent>()

    /** Posted when a request failed, so the app checks the network again. */
    val reloadItemDetailsEvent = MutableLiveData<Nothing?>()

    /** Each loaded product, for the product view analytics. */
    val productViewedEvent = MutableLiveData<Product>()

    /** Posted while the product loads, so the keyboard gets out of the way. */
    val keepScreenOn = MutableLiveData<Nothing?>()

    val loading = MutableLiveData(false)

    /** The product's picture urls, for the pager and the image viewer; filled on the main thread. */
    val images = ObservableItems<String>()

    /** The product shown and its id, under the names the details binding gives them. */
    val product: LiveData<Product?> get() = shopItemLiveData
    val productId: Int get() = itemId
    val isRefreshing: LiveData<Boolean> get() = loading

    /** The products recommended with this one: as a list for the recommended row, and as observable infos. */
    val recommendedProducts = MutableLiveData<List<ProductInfo>>(emptyList())
    val productInfos = ObservableItems<ProductInfo>()

    /** The product just added to the cart, handed out once. */
    val addedItem = EventLiveData<AddedProduct>()

    /** Posted when a guest tries to buy: the screen asks them to sign in. */
    val signInRequest = MutableLiveData<Nothing?>()

    /** Posted when an unconfirmed user adds a product: the screen confirms it, then runs its action. */
    val addConfirmation = MutableLiveData<AddedProduct>()

    /** Posted when the fan approves the jersey inscription. */
    val approveEvent = MutableLiveData<Nothing?>()

    /** The jersey customization's step, and the inscription being typed in. */
    val stepController = StepController()
    val customizationStep: LiveData<CustomizationStep> get() = stepController.step
    val inscription = Inscription(jerseySelection.selectedPlayer)
    val frontSummary: LiveData<String?> get() = inscription.frontSummary
    val backSummary: LiveData<String?> get() = inscription.backSummary

    private val mainHandler = Handler(Looper.getMainLooper())

    fun loadProduct(productId: Int) = loadItemDetails(productId)

    /** Loads the products recommended with this one. */
    fun loadRecommendations() {
        val productId = itemId
        addDisposable(
            "item_recommendations",
            shopService().api.getRecommendedProducts(productId)
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    // Without recommendations the row stays empty; the product itself still shows.
                    onError = { recommendedProducts.postValue(emptyList()) },
                    onSuccess = { products ->
                        recommendedProducts.postValue(products)
                        mainHandler.post { productInfos.items = products }
                    }
                )
        )
    }

    fun loadItemDetails(itemId: Int) {
        loading.postValue(true)
        keepScreenOn.postValue(null)
        mainHandler.post { images.items = emptyList() }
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
                        mainHandler.post { images.items = product.images }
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

    /** The step the jersey customization is at: SUPPOSED at first. */
    class StepController {
        val step = MutableLiveData(CustomizationStep.SUPPOSED)

        fun setStep(step: CustomizationStep) {
            this.step.postValue(step)
        }
    }

    /**
     * The jersey inscription: the front and back text typed in, where it comes from, the picked
     * player, and the summaries the approved card shows. It can be approved once either text is set.
     */
    class Inscription(val selectedPlayer: MutableLiveData<JerseyPlayer?>) {
        val frontText = MutableLiveData<String?>()
        val backText = MutableLiveData<String?>()
        val option = MutableLiveData<InscriptionOption?>(InscriptionOption.SELF_INPUT)
        val frontSummary = MutableLiveData<String?>()
        val backSummary = MutableLiveData<String?>()

        val canApprove: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
            value = false
            addSource(frontText) { value = hasText() }
            addSource(backText) { value = hasText() }
        }

        private fun hasText() = !frontText.value.isNullOrBlank() || !backText.value.isNullOrBlank()

        /** Resets the approved card's summaries to the inscription as typed now. */
        fun reset() {
            frontSummary.postValue(frontText.value)
            backSummary.postValue(backText.value)
        }
    }

    /** The player whose name and number go on a customized jersey. */
    class JerseySelection {
        val selectedPlayer = MutableLiveData<JerseyPlayer?>()
    }
}
