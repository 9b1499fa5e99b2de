package app.login

/** The user's onboarding has been cleared and the user refreshed: the restart dialog goes on (loadingSubject true). */
class ClearUserCompleteHandler(private val viewModel: OnboardingViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loadingSubject.postValue(true)
    }
}
