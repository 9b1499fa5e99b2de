/*
 * Opens the product details screen for a tapped cart product, passing only its id and ignoring the
 * tapped view.
 */
package se.velrivik.pitch.ui.fragment.shop.cart

import android.view.View
import androidx.navigation.fragment.findNavController
import se.velrivik.pitch.model.entities.response.shop.CartProduct
import se.velrivik.pitch.utils.navigateTo
import shopproduct.ProductDetailsDestination

internal class CartProductClicked(val fragment: ShopCartFragment) : (View, CartProduct) -> Unit {

    override fun invoke(view: View, product: CartProduct) {
        // The cart's back callback is switched off before leaving the cart, as the other cart
        // navigation handlers also do.
        fragment.backCallback.isEnabled = false
        fragment
                .findNavController()
                .navigateTo(ProductDetailsDestination(product.id))
    }
}
