package app.feed2

// Bound reference to SubscriptionViewModel.connect().
class ConnectAction(private val viewModel: SubscriptionViewModel) : () -> Unit {
    override fun invoke() {
        // Used as the retry action in ConnectErrorHandler's DiscussState.
        viewModel.connect()
    }
}
