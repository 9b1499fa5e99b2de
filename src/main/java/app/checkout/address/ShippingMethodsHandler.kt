/*
 * Puts fetched shipping methods into the cart's shipping model, then clears the loading flag.
 */
package app.checkout.address

import se.velrivik.pitch.model.entities.response.shop.ShippingMethod

class ShippingMethodsHandler(val viewModel: CartViewModel): (List<ShippingMethod>) -> Unit {

	override fun invoke(newValue: List<ShippingMethod>) {
		viewModel.shippingMethodsModel().methods.setItems(newValue)
		viewModel.isLoading.postValue(false)
	}
}
