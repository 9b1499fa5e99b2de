/*
 * Ignores the previous method and forwards the newly selected one, possibly null, to the model's
 * onSelected listener.
 */
package app.checkout.address

import se.velrivik.pitch.model.entities.response.shop.ShippingMethod

internal class ShippingMethodChangeHandler(val model: ShippingMethodsModel) : (ShippingMethod?, ShippingMethod?) -> Unit {
    override fun invoke(prev: ShippingMethod?, selectedMethod: ShippingMethod?) {
        model.onSelected(selectedMethod)
    }
}
