/*
 * Handles a failed wardrobe load by showing the error message as a toast and clearing the loading
 * flag.
 */
package app.shop

import se.velrivik.pitch.utils.errorMessage
import se.velrivik.pitch.utils.showToast

class LoadErrorHandler(
    private val viewModel: WardrobeViewModel
) : (Throwable) -> Unit {

    override fun invoke(exception: Throwable) {
        viewModel.apply {
            showToast(1, appContext(), errorMessage(appContext(), exception))
            loading.postValue(false)
        }
    }
}
