package directions

import android.os.Bundle
import navigation.NavigationAction
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.fragment.shop.ItemDetailsArgs

/** Opens the details of the shop product [itemId] from a product card. */
data class ShowItemDetailsAction(val itemId: Int) : NavigationAction {
    override val actionId: Int
        get() = R.id.shopItemDetails

    override fun toBundle(): Bundle = ItemDetailsArgs(itemId).toBundle()
}
