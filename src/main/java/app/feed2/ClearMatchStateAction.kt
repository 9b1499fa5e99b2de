/*
 * Clears the view model's comment post relay by posting null to it.
 */
package app.feed2

class ClearMatchStateAction(private val viewModel: MatchCommentsViewModel) : () -> Unit {
    override fun invoke() = viewModel.commentPostRelay.postValue(null)
}
