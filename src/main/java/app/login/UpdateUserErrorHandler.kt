package app.login

/** Updating the user's name failed: the error goes to the onboarding's error event. */
class UpdateUserErrorHandler(private val viewModel: OnboardingViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.errorEvent.postValue(error)
    }
}
