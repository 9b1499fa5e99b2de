package se.velrivik.pitch.ui.fragment.shop

import androidx.activity.t
import navigation.FragmentNavigation
import se.velrivik.pitch.juarez.R

/**
 * Navigates from the shop to the cart when the event fires.
 */
internal class ShopToCartVoidHandler(
    private val fragment: ShopFragment
) : Function1<Void?, Unit> {

    /**
     * The event payload is ignored; every firing passes the same action id and this fragment's
     * navigation controller to t.e.
     */
    override fun invoke(p: Void?) {
        t.e(R.id.action_shop_to_cart, FragmentNavigation.findNavController(fragment))
    }
}
