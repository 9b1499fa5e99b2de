package se.velrivik.pitch.utils

import android.content.DialogInterface

object DismissDialogClickListener : DialogInterface.OnClickListener {
    /** The one listener, as Kotlin callers name it. */
    val instance: DismissDialogClickListener get() = this

    /** The one listener, as the topic menu names it (Java's name of the object). */
    val INSTANCE: DismissDialogClickListener get() = this

    /** The one listener, as the settings screen names it. */
    @JvmField
    val Instance: DismissDialogClickListener = this

    /**
     * Stateless, so one object serves any dialog button. The button index is ignored.
     */
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
