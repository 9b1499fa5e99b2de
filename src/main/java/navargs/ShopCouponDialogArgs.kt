package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments of the coupon dialog: the code entered so far and whether it is applied. */
data class ShopCouponDialogArgs(val currentCoupon: String = "", val couponApplied: Boolean = false) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("currentCoupon", currentCoupon)
        putBoolean("couponApplied", couponApplied)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShopCouponDialogArgs {
            bundle.classLoader = ShopCouponDialogArgs::class.java.classLoader
            return ShopCouponDialogArgs(
                bundle.getString("currentCoupon") ?: "",
                bundle.getBoolean("couponApplied", false)
            )
        }
    }
}
