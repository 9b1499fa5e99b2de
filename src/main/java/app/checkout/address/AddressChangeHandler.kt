/*
 * Applies an address change to the cart view model's billing and shipping selectors, then reports
 * the new address.
 */
package app.checkout.address

import se.velrivik.pitch.model.entities.response.shop.Address

internal class AddressChangeHandler(
    private val viewModel: CartViewModel
) : (Address?, Address?) -> Unit {

    override fun invoke(prev: Address?, curr: Address?) {
        with(viewModel.addressRepository()) {
            billingSelector.apply {
                // Billing follows only while unset or equal to prev: billing A, prev A, curr B
                // gives B, but billing C stays C.
                if (value == null || value == prev) {
                    postValue(curr)
                }
            }
            shippingSelector.postValue(curr)
            viewModel.onAddressChanged(curr)
        }
    }
}
