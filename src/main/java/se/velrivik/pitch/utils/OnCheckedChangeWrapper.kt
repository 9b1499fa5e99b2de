package se.velrivik.pitch.utils

import android.widget.CompoundButton
import app.listeners.CheckedChangeHandler

/** Hands a check box's changes on to a binding's [CheckedChangeHandler]. */
class OnCheckedChangeWrapper(private val handler: CheckedChangeHandler) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        handler.onCheckedChanged(isChecked)
    }
}
