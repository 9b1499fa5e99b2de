package app.login

/** The user's name has been updated: the chat's answers are refreshed. */
class UpdateUserSuccessHandler(private val viewModel: OnboardingViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.refreshEvent.postValue(Unit)
    }
}
