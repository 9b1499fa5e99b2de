/*
 * Callable action that, when invoked, hands its billing and shipping addresses, shipping method
 * and save flag to the cart view model's finalizeCart; it keeps no other state.
 */
package app.checkout.address

import se.velrivik.pitch.model.entities.response.shop.Address
import se.velrivik.pitch.model.entities.response.shop.ShippingMethod

class AddressSaveAction(
    private val billingAddress: Address,
    private val shippingAddress: Address,
    private val method: ShippingMethod,
    private val viewModel: CartViewModel,
    private val saveAddress: Boolean
) : () -> Unit {
    override fun invoke() {
        viewModel.finalizeCart(
            billingAddress,
            shippingAddress,
            method,
            saveAddress
        )
    }
}
