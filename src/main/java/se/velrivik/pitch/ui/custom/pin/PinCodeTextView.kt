package se.velrivik.pitch.ui.custom.pin

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout

/**
 * The PIN field of the PIN screens: a digit-only, hidden entry of [PIN_LENGTH] digits in
 * [editText], which the screens read, clear and focus.
 */
class PinCodeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val editText: EditText = EditText(context).apply {
        id = se.velrivik.pitch.juarez.R.id.pin_entry
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        filters = arrayOf(InputFilter.LengthFilter(PIN_LENGTH))
        gravity = Gravity.CENTER
        isSingleLine = true
    }

    init {
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    companion object {
        const val PIN_LENGTH = 4
    }
}
