/*
 * Routes a tapped wardrobe item. Promotion items open the promotion product screen by product id,
 * and all others open the wardrobe with that item's order item id selected.
 */
package se.velrivik.pitch.ui.fragment.profile

import app.profile.actions.ActionProfileToMyWardrobe
import androidx.navigation.fragment.findNavController
import directions.PromotionProductAction
import se.velrivik.pitch.model.entities.response.shop.WardrobeItem
import se.velrivik.pitch.utils.navigateTo

class WardrobePromotionClickHandler(private val fragment: ProfileFragment) : Function1<WardrobeItem, Unit> {

    override fun invoke(it: WardrobeItem) {
        // isPromotionItem alone picks the route, and productId is read only on this branch.
        if (it.isPromotionItem) {
            fragment.findNavController().navigateTo(PromotionProductAction(it.productId))
        } else {
            fragment.findNavController().navigateTo(
                ActionProfileToMyWardrobe(
                    selectedOrderItemId = it.orderItemId
                )
            )
        }
    }
}
