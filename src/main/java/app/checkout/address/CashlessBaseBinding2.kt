package app.checkout.address

/**
 * Removes the coupon code again after the request failed for want of a network.
 */
class CashlessBaseBinding2(val viewModel: CartViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.removeCouponCode()
    }
}
