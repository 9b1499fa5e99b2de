/*
 * On any method change, calls the cart view model's syncCart(false); the method itself is ignored.
 */
package app.checkout.address

import se.velrivik.pitch.model.entities.response.shop.ShippingMethod

class ShippingMethodChangeListener(
    private val viewModel: CartViewModel
) : (ShippingMethod?) -> Unit {

    override fun invoke(method: ShippingMethod?) {
        viewModel.syncCart(false)
    }
}
