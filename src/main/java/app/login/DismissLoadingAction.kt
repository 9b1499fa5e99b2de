package app.login

/** The onboarding's last update has finished: the view model's done event follows. */
class DismissLoadingAction(private val viewModel: OnboardingViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.doneEvent.postValue(Unit)
    }
}
