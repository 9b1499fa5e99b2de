package app.activity

import android.app.Activity
import android.content.DialogInterface

/** A dialog button that closes the dialog and finishes [activity] with [resultCode]. */
class CloseClickListener(private val activity: Activity, private val resultCode: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.setResult(resultCode)
        activity.finish()
    }
}
