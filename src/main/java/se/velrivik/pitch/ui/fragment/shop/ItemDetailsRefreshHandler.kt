/*
 * Marks the network as available in app-wide events each time it is invoked; the argument is
 * ignored.
 */
package se.velrivik.pitch.ui.fragment.shop

import se.velrivik.pitch.utils.AppEvents

class ItemDetailsRefreshHandler(private val fragment: ShopItemDetailsFragment) :
    (Nothing?) -> Unit {

    override fun invoke(p1: Nothing?) {

        AppEvents.setNetworkAvailable(true)

    }
}
