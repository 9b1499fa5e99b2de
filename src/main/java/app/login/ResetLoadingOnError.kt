/*
 * Error callback that turns the loading flag off, whatever the Throwable.
 */
package app.login

class ResetLoadingOnError(private val viewModel: LoadingViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.loadingSubject.postValue(false)
    }
}
