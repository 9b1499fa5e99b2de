package app.ui.runnables

import se.velrivik.pitch.ui.custom.pin.PinCodeTextView
import se.velrivik.pitch.utils.focusWithKeyboard

/** A Runnable posted to a PIN field; kind 9 (a new step of the PIN flow) empties it and focuses it with the keyboard. */
class PinRefreshTask(private val view: PinCodeTextView, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            9 -> {
                view.editText.setText("")
                view.editText.focusWithKeyboard()
            }
        }
    }
}
