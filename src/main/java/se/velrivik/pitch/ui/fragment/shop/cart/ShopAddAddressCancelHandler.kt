/*
 * Cancels the add-address screen by posting the cancel event on the fragment's viewModel, then
 * calling r on its nav controller.
 */
package se.velrivik.pitch.ui.fragment.shop.cart

import androidx.navigation.fragment.findNavController

class ShopAddAddressCancelHandler(private val fragment: ShopAddAddressFragment) : (Void?) -> Unit {

    override fun invoke(ignore: Void?) {
        val fragment = fragment
        with(fragment) {
            viewModel.cancelEvent.postValue(null)
            findNavController().r()
        }
    }
}
