package otpview

import se.velrivik.pitch.ui.custom.forzaotptextview.OtpListener

/** Hands a complete code from the code input to [onComplete]. */
class LambdaOtpListener(private val onComplete: (String) -> Unit) : OtpListener {
    override fun onOTPComplete(otp: String) = onComplete(otp)
}
