package app.activity

import android.content.DialogInterface

/** A dialog button that closes the dialog and tries again. */
class RetryClickListener(private val onRetry: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        onRetry()
    }
}
