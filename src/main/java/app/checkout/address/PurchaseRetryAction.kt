package app.checkout.address

/**
 * Starts the checkout again after a purchase request failed for want of a network.
 */
class PurchaseRetryAction(val viewModel: CartViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.startCheckout()
    }
}
