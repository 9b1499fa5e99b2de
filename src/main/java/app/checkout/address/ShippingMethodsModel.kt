/*
 * Pairs the offered shipping methods with the selected one: list changes reselect through
 * ShippingMethodSelector, and selection changes reach onSelected.
 */
package app.checkout.address

import se.velrivik.pitch.model.entities.response.shop.ShippingMethod
import se.velrivik.pitch.utils.BindingHandler
import se.velrivik.pitch.utils.NotifyingMutableLiveData

class ShippingMethodsModel(val onSelected: ShippingMethodChangeListener) : Model {
    @JvmField
    val methods = BindingHandler<ShippingMethod>()

    val selectedMethod = NotifyingMutableLiveData(ShippingMethodChangeHandler(this))

    init {
        // Registered after selectedMethod exists, since the selector posts to it.
        methods.addCallback(ShippingMethodSelector(this))
    }
}
