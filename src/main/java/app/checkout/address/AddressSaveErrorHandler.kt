/*
 * Error callback for saving an address: clears isBusy, logs a warning, then branches on the
 * errorType of a ForzaException found either as the throwable itself or as its direct cause.
 */
package app.checkout.address

import se.velrivik.pitch.model.ForzaException
import se.velrivik.pitch.utils.AppEvents
import se.velrivik.pitch.utils.getClassTag
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.showToastOnMain

internal class AddressSaveErrorHandler(private val viewModel: AddressFormViewModel) : (Throwable) -> Unit {
    override fun invoke(exception: Throwable) {
        viewModel.isBusy.postValue(false)
        viewModel.getClassTag().w("Address cannot be saved", exception)
        // Any other or missing errorType, including errors that are not a ForzaException, ends in
        // an error toast.
        when ((exception as? ForzaException ?: exception.cause as? ForzaException)?.errorType) {
            "gss_token_error", "gss_unauthorized" -> AppEvents.runIfEnabled(null)
            "gss_email_is_not_confirmed" -> AppEvents.setNetworkAvailable(true)
            else -> showToastOnMain(1, viewModel.context, getErrorMessage(viewModel.context, exception))
        }
    }
}
