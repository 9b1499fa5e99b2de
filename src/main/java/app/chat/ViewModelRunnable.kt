package app.chat

/** Work on the chat view model run from a Completable; kind 1 hides the keyboard before a step is applied again. */
class ViewModelRunnable(private val viewModel: OnboardingChatViewModel, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> viewModel.keyboard.postValue(null)
        }
    }
}
