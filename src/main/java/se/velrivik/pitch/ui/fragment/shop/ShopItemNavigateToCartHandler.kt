package se.velrivik.pitch.ui.fragment.shop

import androidx.activity.t
import navigation.FragmentNavigation
import se.velrivik.pitch.juarez.R

/**
 * Navigates from the shop item details to the cart when the event fires.
 */
internal class ShopItemNavigateToCartHandler(
    private val fragment: ShopItemDetailsFragment
) : Function1<Boolean?, Unit> {

    /**
     * The Boolean is ignored, null and false included; every emission passes the same action id
     * onward.
     */
    override fun invoke(b: Boolean?) {
        // Navigate to cart screen
        t.e(R.id.action_shop_item_to_cart, FragmentNavigation.findNavController(fragment))
    }
}
