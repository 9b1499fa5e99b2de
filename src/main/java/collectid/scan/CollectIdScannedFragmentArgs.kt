/*
 * Rebuilds the scanned-product screen's arguments from a navigation Bundle, reading the product,
 * verification date and user product id by key. Each of the three keys must be present, or
 * fromBundle throws IllegalArgumentException. Only the product is also rejected when its stored
 * value is null.
 */
package collectid.scan

import android.os.Bundle
import android.os.Parcelable
import navigation.NavigationArgs
import se.velrivik.pitch.model.entities.response.collectid.CollectIdProduct
import java.io.Serializable

data class CollectIdScannedFragmentArgs(
        val collectIdProduct: CollectIdProduct,
        val verificationDate: String?,
        val userProductId: Long) : NavigationArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CollectIdScannedFragmentArgs {
            // The class loader is set before any read so the Bundle can unparcel CollectIdProduct,
            // an app class.
            bundle.classLoader = CollectIdScannedFragmentArgs::class.java.classLoader

            return CollectIdScannedFragmentArgs(
                    when {
                        bundle.containsKey("collectIdProduct") ->
                            if (!Parcelable::class.java.isAssignableFrom(CollectIdProduct::class.java) && !Serializable::class.java.isAssignableFrom(CollectIdProduct::class.java))
                                throw UnsupportedOperationException(CollectIdProduct::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                            else (bundle["collectIdProduct"] as CollectIdProduct?) ?: throw IllegalArgumentException("Argument \"collectIdProduct\" is marked as non-null but was passed a null value.")
                        else -> throw IllegalArgumentException("Required argument \"collectIdProduct\" is missing and does not have an android:defaultValue")
                    },
                    when {
                        // The key must exist, but a stored null is accepted because
                        // verificationDate is nullable.
                        bundle.containsKey("verificationDate") -> bundle.getString("verificationDate")
                        else -> throw IllegalArgumentException("Required argument \"verificationDate\" is missing and does not have an android:defaultValue")
                    },
                    when {
                        // A missing key throws instead of falling back to getLong's default of 0.
                        bundle.containsKey("userProductId") -> bundle.getLong("userProductId")
                        else -> throw IllegalArgumentException("Required argument \"userProductId\" is missing and does not have an android:defaultValue")
                    })
        }
    }
}
