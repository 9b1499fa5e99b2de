package se.velrivik.pitch.utils

import android.content.DialogInterface

object DismissDialogClickListener : DialogInterface.OnClickListener {
    /** The one listener, as Kotlin callers name it. */
    val instance: DismissDialogClickListener get() = this

    /**
     * Stateless, so one object serves any dialog button. The button index is ignored.
     */
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
