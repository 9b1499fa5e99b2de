package se.velrivik.pitch.ui.fragment.shop

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments of the product details screen: the id of the product to show. */
data class ItemDetailsArgs(val itemId: Int) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putInt("itemId", itemId) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ItemDetailsArgs {
            bundle.classLoader = ItemDetailsArgs::class.java.classLoader
            if (!bundle.containsKey("itemId")) {
                throw IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue")
            }
            return ItemDetailsArgs(bundle.getInt("itemId"))
        }
    }
}
