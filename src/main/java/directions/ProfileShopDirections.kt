package directions

import android.os.Bundle
import navigation.NavigationAction
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.shop.WardrobeItem
import se.velrivik.pitch.ui.fragment.shop.ItemDetailsArgs

/**
 * Opens the shop product screen for the product that the first given argument names: a product
 * id, a variant's product id, an owned wardrobe item, a promotion's product id or a cart line's
 * product id (the profile's wardrobe passes only the wardrobe item).
 */
data class ShopItemAction(
    val productId: Int?,
    val variantProductId: Int?,
    val wardrobeItem: WardrobeItem?,
    val promotionProductId: Int?,
    val cartProductId: Int?,
) : NavigationAction {
    override val actionId: Int
        get() = R.id.shopItemDetails

    override fun toBundle(): Bundle = ItemDetailsArgs(
        productId ?: variantProductId ?: wardrobeItem?.productId ?: promotionProductId ?: cartProductId ?: 0
    ).toBundle()
}

/** Opens the shop product screen of a promoted product the user does not own yet. */
data class PromotionProductAction(val productId: Int) : NavigationAction {
    override val actionId: Int
        get() = R.id.shopItemDetails

    override fun toBundle(): Bundle = ItemDetailsArgs(productId).toBundle()
}
