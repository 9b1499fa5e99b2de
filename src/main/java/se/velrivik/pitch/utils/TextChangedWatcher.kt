/*
 * Adapts TextWatcher to TextCallback and passes text changes on with null text replaced by an
 * empty string.
 */
package se.velrivik.pitch.utils

import android.text.Editable
import android.text.TextWatcher

class TextChangedWatcher(private val onTextChangedListener: TextCallback?): TextWatcher {

    private val afterTextChangedListener: TextCallback? = null
    private val beforeTextChangedListener: TextCallback? = null

    override fun afterTextChanged(editable: Editable?) {
        afterTextChangedListener?.invoke(editable ?: "")
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Only the constructor's callback receives events, and start, before and count are
        // dropped.
        onTextChangedListener?.invoke(text ?: "")
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        beforeTextChangedListener?.invoke(text ?: "")
    }
}
