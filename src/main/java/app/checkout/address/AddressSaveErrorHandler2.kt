/*
 * Handles a failed address save in the cart. It clears the loading flag, then offers the error to
 * handleNetworkError along with a callback that calls onAddressChanged with the same address. Only
 * when that returns false is the error logged and routed by the ForzaException type found on it or
 * its cause.
 */
package app.checkout.address

import android.widget.Toast
import se.velrivik.pitch.model.ForzaException
import se.velrivik.pitch.model.entities.response.shop.Address
import se.velrivik.pitch.utils.AppEvents
import se.velrivik.pitch.utils.getClassTag
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.showToastOnMain

class AddressSaveErrorHandler2(val viewModel: CartViewModel, val address: Address) : (Throwable) -> Unit {

	override fun invoke(throwable: Throwable) {
		viewModel.isLoading.postValue(false)
		// A true result means the network handler took the error, so nothing is logged or shown
		// here.
		if (!viewModel.handleNetworkError(throwable) { viewModel.onAddressChanged(address) }) {
			viewModel.getClassTag().silentLogger.log(throwable.localizedMessage.orEmpty(), throwable)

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
}
