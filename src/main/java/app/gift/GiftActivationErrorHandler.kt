/*
 * Error callback for gift activation requests: clears the activation screen's submitting flag and
 * shows the throwable's error message in a long toast.
 */
package app.gift

import android.widget.Toast
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.showToastOnMain

class GiftActivationErrorHandler(private val viewModel: GiftActivationViewModel) : (Throwable) -> Unit {

  override fun invoke(throwable: Throwable) {
    viewModel.isSubmitting.postValue(false)
    showToastOnMain(Toast.LENGTH_LONG, viewModel.getAppContext(), viewModel.getAppContext().getErrorMessage(throwable))
  }
}
