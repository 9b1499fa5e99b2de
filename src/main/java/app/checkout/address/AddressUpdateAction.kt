/*
 * Callable action that, when invoked, passes its billing and shipping addresses, shipping method
 * and save flag to the cart view model's finalizeCart; its view model stays readable from outside.
 */
package app.checkout.address

import se.velrivik.pitch.model.entities.response.shop.Address
import se.velrivik.pitch.model.entities.response.shop.ShippingMethod

class AddressUpdateAction(
    private val billingAddress: Address,
    private val shippingAddress: Address,
    private val method: ShippingMethod,
    val viewModel: CartViewModel,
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
