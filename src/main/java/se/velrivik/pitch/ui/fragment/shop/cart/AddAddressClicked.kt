/*
 * Handles a tap on adding an address in the cart. It registers the result observer, disables the
 * back callback and opens the add-address screen.
 */
package se.velrivik.pitch.ui.fragment.shop.cart

import androidx.navigation.fragment.findNavController
import shopcart.AddAddressDestination
import shopcart.AddAddressResultHandler
import se.velrivik.pitch.utils.navigateTo
import se.velrivik.pitch.utils.observeK

internal class AddAddressClicked(private val fragment: ShopCartFragment) : () -> Unit {
    override operator fun invoke() {
        // The hasObservers check keeps repeated taps from stacking duplicate
        // AddAddressResultHandler observers.
        if (!fragment.addAddressViewModel.addressSaved.hasObservers()) {
            fragment.addAddressViewModel.addressSaved.observeK(fragment, AddAddressResultHandler(fragment))
        }
        fragment.backCallback.isEnabled = false
        fragment.skipRefresh = false
        fragment.findNavController().navigateTo(AddAddressDestination())
    }
}
