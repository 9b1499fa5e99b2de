package app.feed2

/** Whether the match's starting eleven is revealed: the fan has a completed lineup event to show. */
class S11RevealedHandler(private val viewModel: MatchCommentsViewModel) : (Boolean) -> Unit {
    override fun invoke(revealed: Boolean) {
        viewModel.hasCompletedLineupEvent.postValue(revealed)
    }
}
