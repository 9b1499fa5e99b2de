/*
 * Posts each received list unchanged to the view model's commentsUpdate live data.
 */
package app.feed2

class TicketListForwarder(private val viewModel: MatchCommentsViewModel) : (List<Any?>) -> Unit {
    override fun invoke(commentThreads: List<Any?>) {
        viewModel.commentsUpdate.postValue(commentThreads)
    }
}
