/*
 * Holds the gift purchase screen's state: the fixed gift list, the selected gift, the loading flag
 * and the purchase confirmation. Construction raises the loading flag, connects billing on the io
 * scheduler and requests store SKU details; onCleared disconnects billing.
 */
package app.gift

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.livedata.ItemModel
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.model.entities.billing.Gift
import se.velrivik.pitch.model.entities.response.giftsubscription.GiftPurchaseConfirmation
import se.velrivik.pitch.utils.BaseViewModel
import io.reactivex.schedulers.Schedulers

class GiftPurchaseViewModel(app: Application) : BaseViewModel(app) {
  val gifts = Gift.getValues(getAppContext())

  val isLoading = ItemModel<Boolean>()
  val giftsState = MutableLiveData<List<Gift>>(gifts)
  /**
   * Preselects the first gift, so Gift.getValues must return at least one.
   */
  val selectedGift = MutableLiveData<Gift>(gifts[0])
  val purchaseConfirmation = ItemModel<GiftPurchaseConfirmation>()

  init {
    isLoading.postValue(true)
    addSubscription(
      "billing_connect",
      billing().connect()
        .subscribeOn(Schedulers.io())
        .subscribeBy(BillingConnectionErrorHandler(this), BillingConnectFailureAction(this))
    )

    loadSkuDetails()
  }

  // Attaches the loaded store details to the matching gift by SKU id
  fun loadSkuDetails() {
    disposables.add(
      billing().skuDetails().map { skuList ->
        skuList.forEach { paymentDetails ->
          val gift = gifts.firstOrNull { gift -> gift.sku.id == paymentDetails.appSku?.id }
          gift?.skuDetails?.postValue(paymentDetails)
        }
      }.subscribe()
    )
  }

  /** Leaves the busy state after a purchase that could not start. */
  fun resetState() {
    isLoading.postValue(false)
  }

  override fun onCleared() {
    super.onCleared()
    billing().disconnect()
  }
}
