/*
 * Posts true to the shared loading flag; the error handlers post false.
 */
package app.login

/**
 * Turns loading on.
 */
class ShowLoadingAction(private val viewModel: LoadingViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loadingSubject.postValue(true)
    }
}
