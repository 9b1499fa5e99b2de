package shopcart

import se.velrivik.pitch.ui.fragment.shop.cart.ShopCartFragment

/** The coupon dialog applied a code: the cart state is fetched again with its discount. */
class CouponDialogResultHandler(private val fragment: ShopCartFragment) : (String) -> Unit {
    override fun invoke(code: String) {
        fragment.cartViewModel.syncCart(false)
    }
}
