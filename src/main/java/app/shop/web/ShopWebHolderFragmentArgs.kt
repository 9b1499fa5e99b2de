/*
 * Carries the single navigation argument of the shop web holder screen. fromBundle reads it from a
 * Bundle, and instances are compared by value.
 */
package app.shop.web

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import se.velrivik.pitch.ui.fragment.shop.web.ShopWebHolderFragment.ShopWebTabType

class ShopWebHolderFragmentArgs(
    val shopWebTabType: ShopWebTabType = ShopWebTabType.NOTHING
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShopWebHolderFragmentArgs {
            // Sets the class loader before reading, so a Parcelable or Serializable value can be
            // unmarshalled.
            bundle.setClassLoader(ShopWebHolderFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("shopWebTabType")) {
                // A missing key falls back to NOTHING, the same default the constructor uses.
                return ShopWebHolderFragmentArgs(ShopWebTabType.NOTHING)
            }
            // Checked at runtime. A type that is neither Parcelable nor Serializable throws
            // instead of being read.
            if (Parcelable::class.java.isAssignableFrom(ShopWebTabType::class.java) ||
                Serializable::class.java.isAssignableFrom(ShopWebTabType::class.java)) {
                // A key that is present with a null value throws instead of using the default.
                val shopWebTabType = bundle.get("shopWebTabType") as ShopWebTabType?
                    ?: throw IllegalArgumentException(
                        "Argument \"shopWebTabType\" is marked as non-null but was passed a null value.")
                return ShopWebHolderFragmentArgs(shopWebTabType)
            } else {
                throw UnsupportedOperationException(
                    ShopWebTabType::class.java
                        .name + " must implement Parcelable or Serializable " +
                            "or must be an Enum.")
            }
        }
    }

    /**
     * Two instances are equal when their tab types are equal, which matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShopWebHolderFragmentArgs) return false
        if (shopWebTabType != other.shopWebTabType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = shopWebTabType.hashCode()
        return result
    }

    override fun toString(): String {
        return "SouthamptonShopWebHolderFragmentArgs(" +
                "shopWebTabType=$shopWebTabType)"
    }
}
