/*
 * Opens the coupon screen for the given code after switching off the cart's back callback, like
 * the cart's other navigation handlers.
 */
package se.velrivik.pitch.ui.fragment.shop.cart

import androidx.navigation.fragment.findNavController
import shopcart.CouponDestination
import se.velrivik.pitch.utils.navigateTo

internal class CouponEntered(private val fragment: ShopCartFragment) : (String) -> Unit {

    override fun invoke(code: String) {
        fragment.backCallback.isEnabled = false
        fragment.findNavController().navigateTo(CouponDestination(code))
    }
}
