package y70

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.utils.BaseViewModel

/**
 * Buying a paid video in the store: the purchase's state (buying, bought) and its errors. The
 * store's first product is the one bought.
 */
class PurchaseViewModel(app: Application) : BaseViewModel(app) {

    enum class PurchaseState { PURCHASING, PURCHASED }

    private val purchaseState = MutableLiveData<PurchaseState>()
    private val purchaseError = MutableLiveData<Throwable>()

    val purchaseStateLiveData: LiveData<PurchaseState> get() = purchaseState
    val purchaseErrorLiveData: LiveData<Throwable> get() = purchaseError

    /** The store's details of the product bought here (its price); unset while the store has none. */
    val skuDetails = MutableLiveData<com.android.billingclient.api.SkuDetails>()

    init {
        val details = io.reactivex.Single.fromCallable { billing().skuDetails().blockingGet() }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        addDisposable("skuDetails", details.subscribeBy(onError = { purchaseError.postValue(it) }, onSuccess = { products ->
            products.firstOrNull()?.let { skuDetails.postValue(it.skuDetails) }
        }))
    }

    fun launchPurchase(activity: Activity) {
        purchaseState.postValue(PurchaseState.PURCHASING)
        val billing = billing()
        val purchase = io.reactivex.Single.fromCallable { billing.skuDetails().blockingGet() }
            .flatMapCompletable { products ->
                val product = products.firstOrNull()
                    ?: return@flatMapCompletable io.reactivex.Completable.error(IllegalStateException("No product to buy"))
                billing.purchase(activity, product)
            }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        addDisposable("purchase", purchase.subscribeBy(onError = { purchaseError.postValue(it) }, onComplete = {
            purchaseState.postValue(PurchaseState.PURCHASED)
        }))
    }
}
