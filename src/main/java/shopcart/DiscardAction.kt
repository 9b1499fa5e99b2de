package shopcart

import app.checkout.address.CartViewModel

/**
 * Run when the user agrees to drop the cart's edited payment details: the committed values go back
 * into the form and the cart is left (its navigation event).
 */
class DiscardAction(private val viewModel: CartViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.paymentMethodDetails().applyToDetails()
        viewModel.navigationEvents.postValue(null)
    }
}
