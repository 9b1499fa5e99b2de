package app.feed2

// Bound reference to TableViewModel.invalidate().
class RefreshAction(private val viewModel: TableViewModel) : () -> Unit {
    override fun invoke() {
        // Holds the view model strongly for as long as this action is kept.
        viewModel.invalidate()
    }
}
