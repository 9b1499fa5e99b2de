/*
 * Success callback for gift details: clears the submitting flag, posts the full name and picks the
 * gift state.
 */
package app.gift

import se.velrivik.pitch.model.entities.billing.Gift
import se.velrivik.pitch.model.entities.response.giftsubscription.GiftDetails

class GiftDetailsHandler(private val viewModel: GiftActivationViewModel) : (GiftDetails) -> Unit {

  override fun invoke(giftDetails: GiftDetails) {
    viewModel.isSubmitting.postValue(false)
    viewModel.fullName.postValue(giftDetails.fullName)

    // Used wins over duration, so a used yearly gift gets UsedGiftState; any other non-YEAR
    // duration maps to one month.
    val state = when {
      giftDetails.isUsed -> GiftActivationViewModel.GiftState.UsedGiftState
      giftDetails.duration == Gift.Duration.YEAR -> GiftActivationViewModel.GiftState.TwelveMonthGiftState
      else -> GiftActivationViewModel.GiftState.OneMonthGiftState
    }

    viewModel.giftState.postValue(state)
  }
}
