/*
 * Error callback for loading the user: stops the login view model's loading flag and shows a toast
 * with the error message.
 */
package app.shop

import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.showToastOnMain

class UserLoadErrorHandler(private val viewModel: ShopLoginViewModel) : (Throwable) -> Unit {
    override fun invoke(exception: Throwable) {
        viewModel.loading.postValue(false)
        showToastOnMain(1, viewModel.context, getErrorMessage(viewModel.context, exception))
    }
}
