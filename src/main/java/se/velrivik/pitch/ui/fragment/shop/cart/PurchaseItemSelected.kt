/*
 * Opens purchase details for a tapped purchase row after disabling the cart's back callback.
 */
package se.velrivik.pitch.ui.fragment.shop.cart

import androidx.navigation.fragment.findNavController
import shopcart.PurchaseDetailsDestination
import se.velrivik.pitch.model.entities.response.shop.CartProduct
import se.velrivik.pitch.model.entities.response.shop.Purchase
import se.velrivik.pitch.utils.navigateTo

internal class PurchaseItemSelected(private val fragment: ShopCartFragment) :
    (Triple<Purchase, Any?, CartProduct?>) -> Unit {
    override operator fun invoke(item: Triple<Purchase, Any?, CartProduct?>) {
        // Only the first and third triple elements are used: the middle value is ignored, and a
        // null product is passed on as is.
        val purchase = item.first
        val product = item.third
        fragment.backCallback.isEnabled = false
        fragment.findNavController()
            .navigateTo(PurchaseDetailsDestination(purchase, product))
    }
}
