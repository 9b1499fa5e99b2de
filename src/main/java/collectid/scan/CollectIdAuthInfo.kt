package collectid.scan

import android.os.Bundle
import androidx.navigation.NavArgs
import se.velrivik.pitch.model.entities.response.collectid.CollectIdProduct

/**
 * The arguments of the collect-ID about tab: the scanned product and when its tag was
 * authenticated (null when not known). It reads the same keys as the scanned screen's arguments.
 */
class CollectIdAuthInfo(
    @JvmField val collectIdProduct: CollectIdProduct,
    @JvmField val authenticatedOn: String?
) : NavArgs {

    /** The scanned product, under the name the about tab's binding reads. */
    @JvmField val product: CollectIdProduct = collectIdProduct

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CollectIdAuthInfo {
            bundle.classLoader = CollectIdAuthInfo::class.java.classLoader
            val product = bundle.getParcelable<CollectIdProduct>("collectIdProduct")
                ?: throw IllegalArgumentException("Required argument \"collectIdProduct\" is missing or null")
            return CollectIdAuthInfo(product, bundle.getString("verificationDate"))
        }
    }
}
