package shopcart

import com.google.android.material.bottomsheet.BottomSheetDialog
import se.velrivik.pitch.model.entities.response.shop.CartProduct
import se.velrivik.pitch.ui.fragment.shop.cart.ShopCartFragment

/**
 * The quantity sheet's wheel settled on a position: a quantity other than the product's current
 * one is sent to the cart, and the sheet closes.
 */
class QuantityPickerListener(
    private val fragment: ShopCartFragment,
    private val product: CartProduct,
    private val quantities: List<Int?>,
    private val dialog: BottomSheetDialog,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val quantity = quantities.getOrNull(position) ?: return
        dialog.dismiss()
        if (quantity != product.quantity) {
            fragment.cartViewModel.updateProductQuantity(product, quantity)
        }
    }
}
