/*
 * Shows a bottom sheet with a quantity wheel running from 1 up to the available stock,
 * preselecting the product's current quantity. QuantityPickerListener gets the fragment, product,
 * list and dialog to act on a choice.
 */
package se.velrivik.pitch.ui.fragment.shop.cart

import com.google.android.material.bottomsheet.BottomSheetDialog
import monthyearpicker.QuantityPicker
import se.velrivik.pitch.juarez.R
import shopcart.QuantityPickerListener
import se.velrivik.pitch.model.entities.response.shop.CartProduct

internal class ShowQuantityPickerSheet(private val fragment: ShopCartFragment) :
    (CartProduct) -> Unit {
    override fun invoke(item: CartProduct) {
        val dialog = BottomSheetDialog(fragment.requireContext(), R.style.AppTheme_BottomSheet_Dialog)
        val picker = QuantityPicker(fragment.requireContext())
        // Stock falls back from the chosen size, to the product, to the current quantity. For
        // example, no size and stockQty 5 gives items 1..5, while a max of 0 gives an empty list.
        val maxQuantity: Int =
            item.size?.stockQty ?: item.stockQty ?: item.quantity
        val items = ArrayList<Int?>(maxQuantity)
        for (i in 1..maxQuantity) {
            items.add(i)
        }
        picker.data = items
        // If the current quantity is below 1 or above the max, indexOf returns -1, and that value
        // is passed as the position.
        val selectedItemPosition: Int = items.indexOf(item.quantity)
        picker.selectedItemPosition = selectedItemPosition
        picker.itemSelectedListener = QuantityPickerListener(fragment, item, items, dialog)

        dialog.setContentView(picker)
        dialog.show()
    }
}
