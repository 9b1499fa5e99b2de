/*
 * Marks a like as pending by posting true to hasPendingLike.
 */
package app.feed2

class EnableFlagAction(private val viewModel: MatchCommentsViewModel) : () -> Unit {
    override fun invoke() = viewModel.hasPendingLike.postValue(true)
}
