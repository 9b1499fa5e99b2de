/*
 * Error callback that turns the loading flag off so loading does not stay on after a failure.
 */
package app.login

class HideLoadingOnError(private val viewModel: LoadingViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.loadingSubject.postValue(false)
    }
}
