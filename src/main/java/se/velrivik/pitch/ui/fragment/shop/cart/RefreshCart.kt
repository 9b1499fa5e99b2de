/*
 * Asks the cart view model to refresh cart state, passing true.
 */
package se.velrivik.pitch.ui.fragment.shop.cart

internal class RefreshCart(private val fragment: ShopCartFragment) : () -> Unit {

    override fun invoke() {
        fragment.cartViewModel.refreshCartState(true)
    }
}
