package se.velrivik.pitch.ui.custom.forzaotptextview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The input of a one-time code: digits only, at most [otpLength] of them; the listener is told the
 * code once all digits are in.
 */
class ForzaOtpTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {

    val otpLength = 4

    private var otpListener: OtpListener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(otpLength))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val otp = s?.toString().orEmpty()
                if (otp.length == otpLength) otpListener?.onOTPComplete(otp)
            }
        })
    }

    fun setOtpListener(listener: OtpListener?) {
        otpListener = listener
    }

    /** Replaces the code in the input. */
    fun setOTP(otp: CharSequence) {
        setText(otp)
    }
}
