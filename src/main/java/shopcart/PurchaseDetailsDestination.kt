/*
 * Navigation action to the purchase success screen, built from the finished order and the product
 * shown beside it.
 */
package shopcart

import android.os.Bundle
import navigation.NavigationAction
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.shop.CartProduct
import se.velrivik.pitch.model.entities.response.shop.Purchase

/** Opens the result of a completed purchase. */
data class PurchaseDetailsDestination(val purchase: Purchase, val product: CartProduct?) : NavigationAction {
    override val actionId: Int
        get() = R.id.shopSucceedPurchase

    /**
     * Goes through PurchaseProductState so the keys match its fromBundle; a null product is stored
     * as null.
     */
    override fun toBundle(): Bundle = PurchaseProductState(purchase, product).toBundle()
}
