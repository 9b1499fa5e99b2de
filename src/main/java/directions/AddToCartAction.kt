package directions

import android.os.Bundle
import navigation.NavigationAction
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.JerseyPlayer
import se.velrivik.pitch.model.entities.response.shop.ProductInfo
import se.velrivik.pitch.model.entities.shop.AddToCartResult
import se.velrivik.pitch.ui.fragment.shop.ItemDetailsArgs

/**
 * Adds [product] to the cart from a product card: opens the product's details, where its size and
 * inscription ([size], [inscription], [player], when already known) are chosen before it goes into
 * the cart. [onAdded] is the card's callback for the result; it stays with the shop screen, as a
 * function cannot travel in the destination's arguments.
 */
data class AddToCartAction(
    val size: String?,
    val product: ProductInfo,
    val inscription: String?,
    val player: JerseyPlayer?,
    val onAdded: ((AddToCartResult) -> Unit)?
) : NavigationAction {
    override val actionId: Int
        get() = R.id.shopItemDetails

    override fun toBundle(): Bundle = ItemDetailsArgs(product.id).toBundle()
}
