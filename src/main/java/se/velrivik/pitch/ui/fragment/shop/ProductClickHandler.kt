/*
 * Product click handler that navigates to item details and passes only the product's id, not the
 * whole ProductInfo; the clicked view is unused.
 */
package se.velrivik.pitch.ui.fragment.shop

import android.view.View
import directions.ShowItemDetailsAction
import navigation.navController
import se.velrivik.pitch.model.entities.response.shop.ProductInfo
import se.velrivik.pitch.utils.navigateTo

class ProductClickHandler(private val shopFragment: ShopFragment) : (View, ProductInfo) -> Unit {
    override fun invoke(view: View, item: ProductInfo) {
        shopFragment.navController().navigateTo(ShowItemDetailsAction(item.id))
    }
}
