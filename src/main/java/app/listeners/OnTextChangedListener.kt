package app.listeners

import android.text.Editable
import android.text.TextWatcher

/**
 * A binding's text listener: each change of its input's text goes back to the binding's
 * [Listener] with the source id it was made with.
 */
open class OnTextChangedListener(private val listener: Listener, private val sourceId: Int) : TextWatcher {
    /** The binding's side of the change. */
    interface Listener {
        fun onTextChanged(sourceId: Int, s: CharSequence?)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
        listener.onTextChanged(sourceId, s)

    override fun afterTextChanged(s: Editable?) {}
}
