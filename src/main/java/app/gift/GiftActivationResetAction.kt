/*
 * Resets the activation screen: clears the purchase result and submitting flag, then refreshes the
 * current user.
 */
package app.gift

import se.velrivik.pitch.model.CurrentUser

class GiftActivationResetAction(private val viewModel: GiftActivationViewModel) : () -> Unit {

  override fun invoke() {
    viewModel.purchaseSuccess.postValue(null)
    viewModel.isSubmitting.postValue(false)
    CurrentUser.refreshUser()
  }
}
