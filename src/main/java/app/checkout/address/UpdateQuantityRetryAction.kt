package app.checkout.address

import se.velrivik.pitch.model.entities.response.shop.CartProduct

/**
 * Sets the product's quantity again after the request failed for want of a network.
 */
class UpdateQuantityRetryAction(
    val viewModel: CartViewModel,
    private val cartProduct: CartProduct,
    private val quantity: Int
) : () -> Unit {
    override fun invoke() {
        viewModel.updateProductQuantity(cartProduct, quantity)
    }
}
