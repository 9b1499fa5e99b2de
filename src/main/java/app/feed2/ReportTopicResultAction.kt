package app.feed2

/** A topic's report failed: the loading ends and the failure is shown. */
class ReportTopicResultAction(private val viewModel: DiscussViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.isLoadingLiveData.postValue(false)
        viewModel.errorState.postValue(app.state.DiscussState(error))
    }
}
