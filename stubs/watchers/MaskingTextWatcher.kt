// Stands in for the input-mask library's formatting text watcher (decoro-like MaskFormatWatcher), under the short name the payment form calls.
package watchers

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import masks.SlotArrayHolder

/** Rewrites its text view's text into [maskOriginal]'s shape after each edit. */
class MaskingTextWatcher(private val maskOriginal: SlotArrayHolder) : TextWatcher {
    var textView: TextView? = null
    var initWithMask: Boolean = true

    /** The mask in use; [refreshMask] takes the original again and formats the text already there. */
    var mask: SlotArrayHolder? = null
    private var formatting = false

    fun refreshMask() {
        mask = maskOriginal
        textView?.editableText?.let { if (it.isNotEmpty()) afterTextChanged(it) }
    }

    override fun afterTextChanged(s: Editable) {
        if (formatting) return
        val formatted = (mask ?: maskOriginal).format(s)
        if (formatted != s.toString()) {
            formatting = true
            s.replace(0, s.length, formatted)
            formatting = false
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
