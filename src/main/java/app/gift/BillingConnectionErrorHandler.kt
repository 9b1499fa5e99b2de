/*
 * Error callback for the billing connection: it clears the purchase loading flag and logs the
 * failure with its cause.
 */
package app.gift

import se.velrivik.pitch.utils.getClassTag

class BillingConnectionErrorHandler(private val viewModel: GiftPurchaseViewModel) : (Throwable) -> Unit {

  override fun invoke(throwable: Throwable) {
    viewModel.isLoading.postValue(false)
    viewModel.getClassTag().errors.logWithCause("Cannot be connected to billing: $throwable", throwable)
  }
}
