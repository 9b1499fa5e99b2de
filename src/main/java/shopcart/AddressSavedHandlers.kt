package shopcart

import se.velrivik.pitch.model.entities.AddressType
import se.velrivik.pitch.model.entities.response.shop.Address
import se.velrivik.pitch.ui.fragment.shop.cart.ShopPickAddressFragment

/** The add-address form opened for an address ([PickAddressAction]) of the picker under the name the picker's open handler uses. */
typealias AddressSelectedDestination = PickAddressAction

/** An address saved on the form opened from the picker becomes the picked one, and the list is reloaded. */
class AddressSavedHandler(private val fragment: ShopPickAddressFragment) : (Address) -> Unit {
    override fun invoke(address: Address) {
        fragment.pickViewModel.selectedAddress.value = address
        fragment.pickViewModel.loadAddresses()
    }
}

/** A billing address saved from the picker is picked when the picker is for billing; the list is reloaded. */
class BillingSavedHandler(private val fragment: ShopPickAddressFragment) : (Address) -> Unit {
    override fun invoke(address: Address) {
        if (fragment.addressType == AddressType.BILLING) fragment.pickViewModel.selectedAddress.value = address
        fragment.pickViewModel.loadAddresses()
    }
}

/** A delivery address saved from the picker is picked when the picker is for delivery; the list is reloaded. */
class DeliverySavedHandler(private val fragment: ShopPickAddressFragment) : (Address) -> Unit {
    override fun invoke(address: Address) {
        if (fragment.addressType == AddressType.DELIVERY) fragment.pickViewModel.selectedAddress.value = address
        fragment.pickViewModel.loadAddresses()
    }
}
