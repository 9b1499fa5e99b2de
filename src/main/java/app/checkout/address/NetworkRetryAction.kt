package app.checkout.address

/**
 * The cart's request to run again once the device is back online (see CartViewModel.handleNetworkError).
 */
class NetworkRetryAction(val viewModel: CartViewModel, private val retry: () -> Unit) : () -> Unit {
    override fun invoke() {
        retry()
    }
}
