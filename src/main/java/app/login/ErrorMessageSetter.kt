/*
 * Error callback that posts a fixed message to the view model, whichever Throwable arrives.
 */
package app.login

class ErrorMessageSetter(private val viewModel: ErrorMessageViewModel, private val message: String) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.errorMessage.postValue(message)
    }
}
