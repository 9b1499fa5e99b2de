/*
 * Forwards a picked address to ShopCartFragment.openAddressPicker with AddressType.DELIVERY;
 * BillingAddressPicked differs only in that type.
 */
package se.velrivik.pitch.ui.fragment.shop.cart

import se.velrivik.pitch.model.entities.AddressType
import se.velrivik.pitch.model.entities.response.shop.Address

internal class DeliveryAddressPicked(private val fragment: ShopCartFragment) :
    (Address) -> Unit {

    override operator fun invoke(address: Address) {
        ShopCartFragment.openAddressPicker(
            fragment,
            address,
            AddressType.DELIVERY
        )
    }
}
