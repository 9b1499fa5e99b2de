package app.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.JerseyPlayer
import se.velrivik.pitch.model.entities.response.shop.Product
import se.velrivik.pitch.model.entities.response.shop.StickerInfo

/**
 * The way from a product's details to its customization: the product, the jersey player and the
 * inscription picked so far, the stickers selected (by id) and the size; null ones are left out of the
 * arguments.
 */
class ProductCustomizationDirections(
    val product: Product,
    val player: JerseyPlayer?,
    val inscription: String?,
    val stickers: Array<StickerInfo>?,
    val size: String?
) : NavDirections {

    override val actionId: Int get() = R.id.action_shop_item_to_customization

    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelable("product", product)
            player?.let { putParcelable("player", it) }
            inscription?.let { putString("inscription", it) }
            stickers?.let { putIntArray("stickerIds", it.map(StickerInfo::id).toIntArray()) }
            this@ProductCustomizationDirections.size?.let { putString("size", it) }
        }
}
