/*
 * Opens the selected-address screen from the address picker. Before that, it registers handlers
 * for the three save results the add-address view model emits: any address, billing and delivery.
 */
package se.velrivik.pitch.ui.fragment.shop.cart

import androidx.navigation.fragment.findNavController
import shopcart.AddressSavedHandler
import shopcart.AddressSelectedDestination
import shopcart.BillingSavedHandler
import shopcart.DeliverySavedHandler
import se.velrivik.pitch.model.entities.response.shop.Address
import se.velrivik.pitch.utils.navigateTo
import se.velrivik.pitch.utils.observeK

internal class PickAddressOpened(private val fragment: ShopPickAddressFragment) :
    (Address) -> Unit {
        override fun invoke(address: Address) {
        fragment.addAddressViewModel.addressSaved.observeK(fragment, AddressSavedHandler(fragment))
        fragment.addAddressViewModel.billingSaved.observeK(fragment, BillingSavedHandler(fragment))
        fragment.addAddressViewModel.deliverySaved.observeK(fragment, DeliverySavedHandler(fragment))
        // The picked address goes to AddressSelectedDestination along with a fixed false flag.
        fragment.findNavController().navigateTo(
            AddressSelectedDestination(address, false)
        )
    }
}
