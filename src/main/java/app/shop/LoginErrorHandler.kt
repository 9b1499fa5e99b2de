package app.shop

import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.showToastOnMain

/** A failed shop login: loading ends and the error is shown as a toast. */
class LoginErrorHandler(private val viewModel: ShopLoginViewModel) : (Throwable) -> Unit {
    override fun invoke(exception: Throwable) {
        viewModel.loading.postValue(false)
        showToastOnMain(1, viewModel.context, getErrorMessage(viewModel.context, exception))
    }
}
