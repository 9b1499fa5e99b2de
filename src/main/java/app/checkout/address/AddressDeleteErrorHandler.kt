/*
 * Handles a failed address deletion: clears the form's busy flag, logs quietly, then sends the
 * error to an app-wide event or shows it as a long toast.
 */
package app.checkout.address

import android.widget.Toast
import se.velrivik.pitch.model.ForzaException
import se.velrivik.pitch.utils.AppEvents
import se.velrivik.pitch.utils.getClassTag
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.showToastOnMain

class AddressDeleteErrorHandler(val viewModel: AddressFormViewModel): (Throwable) -> Unit {

	override fun invoke(throwable: Throwable) {
        viewModel.isBusy.postValue(false)
        viewModel.getClassTag().silentLogger.log("Address cannot be deleted", throwable)

		// Looks for a ForzaException on the throwable, then on its direct cause. If neither is
		// one, the type is null and the toast branch runs.
		when ((throwable as? ForzaException ?: throwable.cause as? ForzaException)?.errorType) {
			"gss_token_error", "gss_unauthorized" -> {
                AppEvents.onUnauthorized(null)
            }
			"gss_email_is_not_confirmed" -> {
                AppEvents.onEmailNotConfirmed(true)
            }
			else -> showToastOnMain(Toast.LENGTH_LONG, viewModel.application(), viewModel.application().getErrorMessage(throwable))
		}
	}
}
