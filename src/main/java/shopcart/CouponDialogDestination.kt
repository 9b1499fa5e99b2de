package shopcart

import android.os.Bundle
import navargs.ShopCouponDialogArgs
import navigation.NavigationAction
import se.velrivik.pitch.juarez.R

/** Opens the coupon dialog with the cart's current code and whether it is applied. */
data class CouponDialogDestination(val couponCode: String, val couponApplied: Boolean) : NavigationAction {
    override val actionId: Int
        get() = R.id.shopCoupon

    override fun toBundle(): Bundle = ShopCouponDialogArgs(couponCode, couponApplied).toBundle()
}
