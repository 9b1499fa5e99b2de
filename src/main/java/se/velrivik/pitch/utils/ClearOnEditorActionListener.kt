/*
 * Passes a field's submitted text to a delegate with the delegate's position, then may clear the
 * field, and always hides the keyboard.
 */
package se.velrivik.pitch.utils

import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView
import app.listeners.IndexedTextListener as TextActionDelegate
import se.velrivik.pitch.juarez.R

class ClearOnEditorActionListener(private val editText: EditText, private val listener: TextActionDelegate): TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Actions are allowed unless the tag says otherwise
        if (editText.getTag(R.id.tag_allow_actions) as? Boolean ?: true) {
            // Only a tag equal to true clears the field after submitting.
            val clearOnEditorAction = view.getTag(R.id.tag_clear_on_editor_action) == true
            listener.target.onTextSubmitted(listener.position, view.text)
            if (clearOnEditorAction) view.setText(null)
            view.hideKeyboard(true)
        }
        // False leaves the action unconsumed for default handling.
        return false
    }

}
