/*
 * Carries the starting-eleven screen's backend variant through a navigation Bundle under the key
 * "apiVariant", not the property's name, so toBundle and fromBundle must keep that key alike.
 */
package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/** The starting-eleven screen's arguments: the backend variant whose players are picked from. */
data class Starting11FragmentArgs(val variant: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("apiVariant", variant) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): Starting11FragmentArgs {
            bundle.setClassLoader(Starting11FragmentArgs::class.java.classLoader)
            // A missing variant throws IllegalArgumentException from requireNotNull.
            val variant = requireNotNull(bundle.getString("apiVariant")) { "Required argument \"apiVariant\" is missing" }
            return Starting11FragmentArgs(variant)
        }
    }
}
