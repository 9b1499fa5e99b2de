package shopcart

import android.content.DialogInterface

/** The cart's remove-item dialog's Cancel button: closes the dialog and leaves the item in the cart. */
class CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
