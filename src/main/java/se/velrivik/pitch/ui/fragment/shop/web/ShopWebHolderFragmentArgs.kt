/*
 * Carries the shop web holder's tab choice as navigation arguments and rebuilds it from a Bundle.
 * When the key is absent, fromBundle uses TICKETING, the same value as the constructor default.
 * When the key is present, fromBundle casts the stored value back to the tab type and rejects
 * null.
 */
package se.velrivik.pitch.ui.fragment.shop.web

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import se.velrivik.pitch.ui.fragment.shop.web.ShopWebHolderFragment.ShopWebTabType
import java.io.Serializable

data class ShopWebHolderFragmentArgs(
    val shopWebTabType: ShopWebTabType = ShopWebTabType.TICKETING
) : NavArgs {
    override fun toString(): String = "AGFShopWebHolderFragmentArgs(shopWebTabType=$shopWebTabType)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShopWebHolderFragmentArgs {
            var _shopWebTabType: ShopWebTabType?
            bundle.setClassLoader(ShopWebHolderFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("shopWebTabType")) {
                if (!Parcelable::class.java.isAssignableFrom(ShopWebTabType::class.java)
                    && !Serializable::class.java.isAssignableFrom(ShopWebTabType::class.java)
                ) {
                    throw UnsupportedOperationException(ShopWebTabType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Bundle.get returns Any?, so a value of another type under this key fails here
                // with ClassCastException.
                _shopWebTabType = bundle.get("shopWebTabType") as ShopWebTabType?
                if (_shopWebTabType == null) {
                    throw IllegalArgumentException("Argument \"shopWebTabType\" is marked as non-null but was passed a null value.")
                }
            } else {
                _shopWebTabType = ShopWebTabType.TICKETING
            }
            return ShopWebHolderFragmentArgs(
                _shopWebTabType
            )
        }
    }
}
