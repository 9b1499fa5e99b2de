/*
 * When invoked, passes the shop-item-to-cart action id and the item-details fragment's nav
 * controller to t.e.
 */
package se.velrivik.pitch.ui.fragment.shop

import androidx.activity.t
import navigation.navController
import se.velrivik.pitch.juarez.R

class NavigateToCartAction(private val itemDetailsFragment: ShopItemDetailsFragment) : () -> Unit {
    override fun invoke() {
        t.e(R.id.action_shop_item_to_cart, itemDetailsFragment.navController())
    }
}
