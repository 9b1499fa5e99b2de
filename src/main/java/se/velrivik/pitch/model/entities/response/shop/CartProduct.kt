package se.velrivik.pitch.model.entities.response.shop

import android.os.Bundle
import android.os.Parcelable
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.parcelize.Parcelize

/**
 * A product line of the cart: [id] is the product, [cartItemId] the line itself. stockQty is null
 * when the shop gives no stock for the product.
 */
@Parcelize
data class CartProduct(
    val id: Int,
    val cartItemId: Int = 0,
    val name: String? = null,
    val smallImageUrl: String? = null,
    val mediumImageUrl: String? = null,
    val quantity: Int = 0,
    val stockQty: Int? = null,
    val size: ProductSize? = null,
    val firstPrice: Float = 0f,
    val salePrice: Float = 0f,
    val isOutlet: Boolean = false,
    val showPremiumPrice: Boolean = false
) : Parcelable {

    /** The line as one item of an analytics event: id, name, size, price and quantity. */
    val analyticsParams: Bundle
        get() = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, id.toString())
            putString(FirebaseAnalytics.Param.ITEM_NAME, name)
            this@CartProduct.size?.value?.let { putString(FirebaseAnalytics.Param.ITEM_VARIANT, it) }
            putDouble(FirebaseAnalytics.Param.PRICE, salePrice.toDouble())
            putLong(FirebaseAnalytics.Param.QUANTITY, quantity.toLong())
        }
}
