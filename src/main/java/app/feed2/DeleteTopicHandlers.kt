package app.feed2

/** A topic could not be deleted: the list stops refreshing and the failure shows, with a retry of the load. */
class DeleteTopicErrorHandler(private val viewModel: DiscussViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.isRefreshing.postValue(false)
        viewModel.errorState.postValue(app.state.DiscussState(error) { viewModel.refresh() })
    }
}

/** A topic was deleted: the topics load again without it. */
class DeleteTopicSuccessHandler(private val viewModel: DiscussViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.refresh()
    }
}
