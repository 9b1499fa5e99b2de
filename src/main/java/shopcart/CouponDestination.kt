/*
 * Builds the coupon dialog's arguments for a code that is not yet applied.
 */
package shopcart

import android.os.Bundle
import navargs.ShopCouponDialogArgs
import navigation.NavigationAction
import se.velrivik.pitch.juarez.R

/** Opens the coupon dialog with [code] entered. */
data class CouponDestination(val code: String) : NavigationAction {
    override val actionId: Int
        get() = R.id.shopCoupon

    /**
     * false is the applied flag; CouponDialogDestination passes the cart's real flag.
     */
    override fun toBundle(): Bundle = ShopCouponDialogArgs(code, false).toBundle()
}
