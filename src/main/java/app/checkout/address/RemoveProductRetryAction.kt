package app.checkout.address

import se.velrivik.pitch.model.entities.response.shop.CartProduct

/**
 * Removes the product from the cart again after the request failed for want of a network.
 */
class RemoveProductRetryAction(val viewModel: CartViewModel, private val cartProduct: CartProduct) : () -> Unit {
    override fun invoke() {
        viewModel.removeProduct(cartProduct)
    }
}
