/*
 * Forwards a picked address to ShopCartFragment.openAddressPicker with AddressType.BILLING, while
 * DeliveryAddressPicked makes the same call with AddressType.DELIVERY.
 */
package se.velrivik.pitch.ui.fragment.shop.cart

import se.velrivik.pitch.model.entities.AddressType
import se.velrivik.pitch.model.entities.response.shop.Address

internal class BillingAddressPicked(private val fragment: ShopCartFragment) :
    (Address) -> Unit {
    override operator fun invoke(address: Address) {
        ShopCartFragment.openAddressPicker(
            fragment,
            address,
            AddressType.BILLING
        )
    }
}
