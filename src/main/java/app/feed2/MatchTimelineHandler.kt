package app.feed2

/** The match's timeline rows (goals, cards, halves) for the events tab and the highlights. */
class MatchTimelineHandler(private val viewModel: MatchCommentsViewModel) : (List<Any>) -> Unit {
    override fun invoke(items: List<Any>) {
        viewModel.matchEventItems.postValue(items)
    }
}
