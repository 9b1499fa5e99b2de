/*
 * Disables refresh on the view model and posts false to isRefreshing.
 */
package app.feed2

class ResetLoadingAction(private val viewModel: DiscussViewModel) : () -> Unit{

    override fun invoke() {
        viewModel.disableRefresh()
        viewModel.isRefreshing.postValue(false)
    }
}
