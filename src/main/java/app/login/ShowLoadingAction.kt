package app.login

/**
 * Turns loading on. RefreshUserHandler passes it as the completion callback.
 */
class ShowLoadingAction(private val viewModel: LoadingViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loadingSubject.postValue(true)
    }
}
