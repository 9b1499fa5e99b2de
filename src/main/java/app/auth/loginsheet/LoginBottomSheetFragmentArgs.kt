/*
 * Rebuilds the login sheet's navigation arguments from a Bundle. The only entry is the required,
 * non-null `params` of type `OpenLoginParams`, so `fromBundle` returns the wrapped value or
 * throws. It throws when the key is absent, when its value is null, or when the type cannot be
 * carried in a Bundle.
 */
package app.auth.loginsheet

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavArgs
import se.velrivik.pitch.viewmodel.onboarding.v2.OpenLoginParams

data class LoginBottomSheetFragmentArgs(
    val params: OpenLoginParams,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginBottomSheetFragmentArgs {
            // The Bundle's class loader is set first, so that a Parcelable `OpenLoginParams` is
            // unmarshalled with this class's loader when the entry is read.
            bundle.classLoader = LoginBottomSheetFragmentArgs::class.java.classLoader
            val params: OpenLoginParams = if (bundle.containsKey("params")) {
                // This check looks only at the class and not at the stored value, so it gives the
                // same result on every call.
                if (Parcelable::class.java.isAssignableFrom(OpenLoginParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(OpenLoginParams::class.java)
                ) {
                    bundle["params"] as OpenLoginParams?
                } else {
                    throw UnsupportedOperationException(
                        "${OpenLoginParams::class.java.name} must " +
                                "implement Parcelable or Serializable or must be an " +
                                "Enum.",
                    )
                }
            } else {
                // An absent key throws here. A key that maps to null passes this branch, and the
                // elvis operator on the next line then throws for it.
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            } ?: throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
            return LoginBottomSheetFragmentArgs(params)
        }
    }
}
