package app.checkout.address

/**
 * Loads the cart state again, with the same reset flag, after the request failed for want of a
 * network.
 */
class RefreshCartStateRetryAction(val viewModel: CartViewModel, private val forcibly: Boolean) : () -> Unit {
    override fun invoke() {
        viewModel.refreshCartState(forcibly)
    }
}
