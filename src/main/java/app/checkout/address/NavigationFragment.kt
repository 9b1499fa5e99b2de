package app.checkout.address

/**
 * Loads the payment methods again after the request failed for want of a network.
 */
class NavigationFragment(val viewModel: CartViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loadPaymentMethods()
    }
}
