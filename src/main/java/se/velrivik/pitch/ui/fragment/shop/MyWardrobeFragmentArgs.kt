/*
 * Wraps the single navigation argument for the wardrobe screen and rebuilds it from a Bundle,
 * defaulting to -1.
 */
package se.velrivik.pitch.ui.fragment.shop

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for MyWardrobeFragment.
 *
 * `selectedOrderItemId` defaults to -1 when the bundle does not contain it.
 */
internal data class MyWardrobeFragmentArgs(val selectedOrderItemId: Int = -1) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyWardrobeFragmentArgs {
            bundle.classLoader = MyWardrobeFragmentArgs::class.java.classLoader
            return MyWardrobeFragmentArgs(
                if (bundle.containsKey("selectedOrderItemId")) {
                    bundle.getInt("selectedOrderItemId")
                } else {
                    -1
                }
            )
        }
    }
}
