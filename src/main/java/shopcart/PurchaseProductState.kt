/*
 * Bundle round trip for the purchase result: toBundle stores both values as Parcelables under
 * "purchase" and "product", and fromBundle reads the same keys back.
 */
package shopcart

import android.os.Bundle
import androidx.navigation.NavArgs
import se.velrivik.pitch.model.entities.response.shop.CartProduct
import se.velrivik.pitch.model.entities.response.shop.Purchase

/** The arguments of the purchase result screen: the order and the product shown with it, if any. */
data class PurchaseProductState(val purchase: Purchase, val product: CartProduct?) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("purchase", purchase)
        putParcelable("product", product)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PurchaseProductState {
            // Set first so Purchase and CartProduct unparcel with this app's classes.
            bundle.classLoader = PurchaseProductState::class.java.classLoader
            // Only purchase is required; without it this throws IllegalArgumentException, while a
            // missing product yields null.
            val purchase = bundle.getParcelable<Purchase>("purchase")
                ?: throw IllegalArgumentException("Required argument \"purchase\" is missing or null")
            return PurchaseProductState(purchase, bundle.getParcelable("product"))
        }
    }
}
