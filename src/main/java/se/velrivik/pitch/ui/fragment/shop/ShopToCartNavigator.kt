/*
 * Looks up the navigation controller for the shop fragment and passes it, with the shop-to-cart
 * action id, to t.e.
 */
package se.velrivik.pitch.ui.fragment.shop

import androidx.activity.t
import navigation.FragmentNavigation
import se.velrivik.pitch.juarez.R

/**
 * Navigates from the shop to the cart.
 */
internal class ShopToCartNavigator(
    private val fragment: ShopFragment
) : Function0<Unit> {

    override fun invoke() {
        t.e(R.id.action_shop_to_cart, FragmentNavigation.findNavController(fragment))
    }
}
