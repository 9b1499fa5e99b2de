package shopcart

import android.content.DialogInterface
import se.velrivik.pitch.model.entities.response.shop.CartProduct
import se.velrivik.pitch.ui.fragment.shop.cart.ShopCartFragment

/** The cart's remove-item dialog's Remove button: the product leaves the cart. */
class RemoveItemListener(
    private val fragment: ShopCartFragment,
    private val product: CartProduct,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fragment.cartViewModel.removeProduct(product)
    }
}
