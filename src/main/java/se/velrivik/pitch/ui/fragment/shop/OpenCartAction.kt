package se.velrivik.pitch.ui.fragment.shop

/** Opens the cart from the shop ([ShopToCartNavigator]). */
class OpenCartAction(private val fragment: ShopFragment) : () -> Unit {

    override fun invoke() {
        ShopToCartNavigator(fragment).invoke()
    }
}
