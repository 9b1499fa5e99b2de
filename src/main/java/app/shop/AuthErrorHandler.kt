/*
 * Reacts to a failed customization request: clears loading, takes a ForzaException from the
 * throwable or its direct cause, and routes on errorType, sending the two token errors and the
 * unconfirmed-email error to AppEvents and anything else to a toast; errorEvent is posted
 * afterwards on every path.
 */
package app.shop

import se.velrivik.pitch.model.ForzaException
import se.velrivik.pitch.utils.AppEvents
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.showToastOnMain

class AuthErrorHandler(private val viewModel: ProductCustomizeViewModel): (Throwable) -> Unit {
    override fun invoke(exception: Throwable) {
        viewModel.loading.postValue(false)
        val error = exception as? ForzaException ?: (exception.cause as? ForzaException)
        when (error?.errorType) {
            "gss_unauthorized", "gss_token_error" -> AppEvents.runIfEnabled(null)
            "gss_email_is_not_confirmed" -> AppEvents.setNetworkAvailable(true)
            else -> showToastOnMain(1, viewModel.context, getErrorMessage(viewModel.context, exception))
        }
        viewModel.errorEvent.postValue(null)
    }
}
