/*
 * Shows a confirmation alert for removing a cart product, replacing any alert the fragment still
 * holds. RemoveItemListener receives the fragment and product for the remove button, and
 * CancelClickListener handles cancel.
 */
package se.velrivik.pitch.ui.fragment.shop.cart

import android.content.DialogInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.shop.CartProduct
import se.velrivik.pitch.utils.DismissDialogClickListener
import shopcart.CancelClickListener
import shopcart.RemoveItemListener

internal class ShowRemoveItemDialog(private val fragment: ShopCartFragment) :
    (CartProduct) -> Unit {
    override fun invoke(item: CartProduct) {
        // Dismissing the previous dialog first keeps at most one remove alert open from this
        // fragment.
        fragment.removeDialog?.dismiss()
        // With no attached context the let block is skipped and removeDialog becomes null.
        fragment.removeDialog = fragment.context?.let {
            val message = it.getString(R.string.shop_cart_remove_item_alert_message)
            val close = it.getString(R.string.close)
            val builder = MaterialAlertDialogBuilder(it)
            if (message != null) {
                builder.setTitle(message)
            }
            val dismissText = close ?: it.getString(R.string.close)
            val negativeClickListener: DialogInterface.OnClickListener =
                DismissDialogClickListener.instance
            builder.setPositiveButton(dismissText, negativeClickListener)
            builder.setPositiveButton(
                R.string.shop_cart_remove,
                RemoveItemListener(fragment, item)
            )
            builder.setNegativeButton(R.string.cancel,  CancelClickListener())
            // Cancelable means a back press can close the alert without either button listener
            // running.
            builder.setCancelable(true)
            // show() returns the created dialog, which the let block yields into removeDialog, so
            // the next call can dismiss it.
            builder.show()

        }
    }
}
