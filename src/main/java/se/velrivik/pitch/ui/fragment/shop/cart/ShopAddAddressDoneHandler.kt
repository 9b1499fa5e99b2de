/*
 * Finishes the add-address screen by posting the close event on the fragment's viewModel, then
 * calling r on its nav controller.
 */
package se.velrivik.pitch.ui.fragment.shop.cart

import androidx.navigation.fragment.findNavController

class ShopAddAddressDoneHandler(private val fragment: ShopAddAddressFragment) : (Void?) -> Unit {

    override fun invoke(ignore: Void?) {
        val fragment = fragment
        with(fragment) {
            viewModel.closeEvent.postValue(null)
            findNavController().r()
        }
    }
}
