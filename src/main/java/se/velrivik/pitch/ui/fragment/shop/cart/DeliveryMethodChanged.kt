/*
 * Stores a shipping method as the cart's selected method when its toggle flag is true.
 */
package se.velrivik.pitch.ui.fragment.shop.cart

import se.velrivik.pitch.model.entities.response.shop.ShippingMethod

internal class DeliveryMethodChanged(private val fragment: ShopCartFragment) :
    (ShippingMethod, Boolean) -> Unit {
    override operator fun invoke(method: ShippingMethod, boolean: Boolean) {
        // A false flag is ignored, so deselection events never clear the selection.
        if (boolean) {
            fragment.cartViewModel.shippingMethodsModel().selectedMethod.postValue(method)
        }
    }
}
