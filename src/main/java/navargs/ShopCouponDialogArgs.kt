package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of the coupon dialog: the code entered so far, whether it is applied, and whether
 * a coupon would take away the user's premium discount (the dialog's helper text then says so).
 */
data class ShopCouponDialogArgs(val currentCoupon: String = "", val couponApplied: Boolean = false, val premiumLost: Boolean = false) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("currentCoupon", currentCoupon)
        putBoolean("couponApplied", couponApplied)
        putBoolean("premiumLost", premiumLost)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShopCouponDialogArgs {
            bundle.classLoader = ShopCouponDialogArgs::class.java.classLoader
            return ShopCouponDialogArgs(
                bundle.getString("currentCoupon") ?: "",
                bundle.getBoolean("couponApplied", false),
                bundle.getBoolean("premiumLost", false)
            )
        }
    }
}
