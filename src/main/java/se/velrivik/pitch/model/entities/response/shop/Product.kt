package se.velrivik.pitch.model.entities.response.shop

import android.os.Bundle
import android.os.Parcelable
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.parcelize.Parcelize

/**
 * A product of the shop with its details, prices, stock and sizes, as loaded by id when a product
 * card is opened.
 */
@Parcelize
data class Product(
    val id: Int,
    val name: String = "",
    val brand: String = "",
    val description: String? = null,
    val images: List<String> = emptyList(),
    val listPrice: Float = 0f,
    val salePrice: Float = 0f,
    val discountRate: Float = 0f,
    val stockQty: Int = 0,
    val sizes: List<ProductSize> = emptyList(),
    val isNew: Boolean = false,
    val isSpecialPremium: Boolean = false,
    val showPremiumPrice: Boolean = false,
    val showOutletPrice: Boolean = false,
    val isCustomizable: Boolean = false
) : Parcelable {

    /** The same item bundle, for callers that ask for it by its getter. */
    fun getAnalyticsParams(): Bundle = analyticsParams

    /** The product as one item of an analytics event: its id, name, brand and price. */
    @get:JvmName("analyticsParamsBundle")
    val analyticsParams: Bundle
        get() = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, id.toString())
            putString(FirebaseAnalytics.Param.ITEM_NAME, name)
            putString(FirebaseAnalytics.Param.ITEM_BRAND, brand)
            putDouble(FirebaseAnalytics.Param.PRICE, listPrice.toDouble())
        }
}
