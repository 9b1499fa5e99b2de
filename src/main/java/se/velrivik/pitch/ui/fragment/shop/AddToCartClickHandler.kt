/*
 * Product click handler that navigates from the shop fragment to the add-to-cart destination. It
 * passes the product and the fragment's current add-to-cart callback value, and null for the other
 * three arguments.
 */
package se.velrivik.pitch.ui.fragment.shop

import android.view.View
import directions.AddToCartAction
import navigation.navController
import se.velrivik.pitch.model.entities.response.shop.ProductInfo
import se.velrivik.pitch.utils.navigateTo

class AddToCartClickHandler(private val shopFragment: ShopFragment) : (View, ProductInfo) -> Unit {
    override fun invoke(view: View, item: ProductInfo) {
        shopFragment.navController().navigateTo(
            AddToCartAction(
                null,
                item,
                null,
                null,
                shopFragment.addToCartCallback.value
            )
        )
    }
}
