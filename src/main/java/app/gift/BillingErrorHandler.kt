/*
 * Billing error callback: logs a warning, clears the purchase loading flag and shows a long toast
 * with the throwable's error message.
 */
package app.gift

import android.widget.Toast
import se.velrivik.pitch.utils.getClassTag
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.showToastOnMain

class BillingErrorHandler(private val viewModel: GiftPurchaseViewModel) : (Throwable) -> Unit {

  override fun invoke(throwable: Throwable) {
    viewModel.getClassTag().warnings.log("Billing error: $throwable")
    viewModel.isLoading.postValue(false)
    showToastOnMain(Toast.LENGTH_LONG, viewModel.getAppContext(), viewModel.getAppContext().getErrorMessage(throwable))
  }
}
