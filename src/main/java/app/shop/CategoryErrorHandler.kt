/*
 * Handles a failed category load for ShopViewModel: it stops loading and shows a toast unless the
 * ForzaException error type is an unconfirmed email, unauthorized or token error.
 */
package app.shop

import se.velrivik.pitch.model.ForzaException
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.showToastOnMain

internal class CategoryErrorHandler(private val viewModel: ShopViewModel) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        viewModel.loading.postValue(false)
        val exception: ForzaException? =
            (e as? ForzaException) ?: e.cause as? ForzaException
        when (exception?.errorType) {
            "gss_email_is_not_confirmed", "gss_unauthorized", "gss_token_error" -> {
                // no message for these errors
            }
            else -> {
                showToastOnMain(1, viewModel.context, getErrorMessage(viewModel.context, e))
            }
        }
    }
}
