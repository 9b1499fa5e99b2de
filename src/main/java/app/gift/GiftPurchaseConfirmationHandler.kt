/*
 * Success callback for a gift purchase: publishes the confirmation first, then clears the purchase
 * loading flag.
 */
package app.gift

import se.velrivik.pitch.model.entities.response.giftsubscription.GiftPurchaseConfirmation

class GiftPurchaseConfirmationHandler(
  private val viewModel: GiftPurchaseViewModel
) : (GiftPurchaseConfirmation) -> Unit {

  override fun invoke(confirmation: GiftPurchaseConfirmation) {
    viewModel.purchaseConfirmation.postValue(confirmation)
    viewModel.isLoading.postValue(false)
  }
}
