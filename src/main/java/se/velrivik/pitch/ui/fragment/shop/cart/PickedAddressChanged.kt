/*
 * Records an address as the picker's selected address when its toggle flag is true, and false
 * events leave the selection unchanged.
 */
package se.velrivik.pitch.ui.fragment.shop.cart

import se.velrivik.pitch.model.entities.response.shop.Address

internal class PickedAddressChanged(private val fragment: ShopPickAddressFragment) :
    (Address, Boolean) -> Unit {
    override fun invoke(address: Address, boolean: Boolean) {
        if (boolean) {
            fragment.pickViewModel.selectedAddress.value = address
        }
    }
}
