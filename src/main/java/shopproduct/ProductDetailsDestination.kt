/*
 * Navigation action to the shop item details screen.
 */
package shopproduct

import android.os.Bundle
import navigation.NavigationAction
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.fragment.shop.ItemDetailsArgs

/** Opens the details of the product [itemId]. */
data class ProductDetailsDestination(val itemId: Int) : NavigationAction {
    override val actionId: Int
        get() = R.id.shopItemDetails

    /**
     * The id is wrapped in ItemDetailsArgs, whose toBundle builds the screen's arguments.
     */
    override fun toBundle(): Bundle = ItemDetailsArgs(itemId).toBundle()
}
