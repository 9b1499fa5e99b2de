/*
 * Reacts to a failed request for a ProductCustomizeViewModel: it stops loading, branches on the
 * ForzaException error type, then posts an empty sticker selection.
 */
package app.shop

import se.velrivik.pitch.model.ForzaException
import se.velrivik.pitch.utils.AppEvents
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.showToastOnMain

internal class CategoriesErrorHandler(private val viewModel: ProductCustomizeViewModel) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        viewModel.loading.postValue(false)
        // Checks the error first and then its direct cause; a null result falls to the toast
        // branch.
        val exception: ForzaException? =
            (error as? ForzaException) ?: error.cause as? ForzaException
        when (exception?.errorType) {
            "gss_unauthorized", "gss_token_error" -> {
                AppEvents.runIfEnabled(null)
            }
            "gss_email_is_not_confirmed" -> {
                AppEvents.setNetworkAvailable(true)
            }
            else -> {
                showToastOnMain(1, viewModel.context, getErrorMessage(viewModel.context, error))
            }
        }
        // Runs after every branch, so the stickers are cleared even when no toast shows.
        viewModel.selectedStickers.postValue(emptyList())
    }
}
