/*
 * Stops the fragment from observing the form's delete event, posts a null address result, then
 * calls r; the observers are removed first, so no further delete is handled during the exit.
 */
package se.velrivik.pitch.ui.fragment.shop.cart

import androidx.navigation.fragment.findNavController

class ShopAddAddressRemoveObserversHandler(private val fragment: ShopAddAddressFragment) : (Void?) -> Unit {

    override fun invoke(ignore: Void?) {
        val fragment = fragment
        with(fragment) {
            formViewModel.deleteEvent.removeObservers(fragment)
            viewModel.addressResult.postValue(null)
            findNavController().r()
        }
    }
}
