package se.velrivik.pitch.model.entities.response.shop

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * A product the user bought, as listed in the wardrobe. A promotion item stands for a product the
 * user does not own yet; it opens by [productId] instead of [orderItemId].
 */
@Parcelize
data class WardrobeItem(
    @SerializedName("order_item_id") val orderItemId: Int = 0,
    @SerializedName("product_id") val productId: Int = 0,
    @SerializedName("product_name") val productName: String? = null,
    @SerializedName("order_no") val orderNo: String? = null,
    @SerializedName("order_date") val orderDate: Date? = null,
    @SerializedName("small_image_url") val smallImageUrl: String? = null,
    val isPromotionItem: Boolean = false,
) : Parcelable {

    companion object {
        /** The promotion entry put first in the profile's wardrobe for the product [productId]. */
        @JvmStatic
        fun getPromotionPlaceholder(productId: Int) = WardrobeItem(productId = productId, isPromotionItem = true)
    }
}
