/*
 * Hides the keyboard from the item details fragment's view; does nothing when the fragment has no
 * view.
 */
package se.velrivik.pitch.ui.fragment.shop

import se.velrivik.pitch.utils.hideKeyboard

class ItemDetailsKeepScreenObserver(private val fragment: ShopItemDetailsFragment) :
    (Nothing?) -> Unit {

    override fun invoke(p1: Nothing?) {
        fragment.view?.let {
            hideKeyboard(it, true)
        }
    }
}
