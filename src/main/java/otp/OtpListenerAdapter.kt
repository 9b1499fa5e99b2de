package otp

import se.velrivik.pitch.ui.custom.forzaotptextview.OtpListener

/** Hands a whole code on to a function. */
class OtpListenerAdapter(private val onComplete: (String) -> Unit) : OtpListener {
    override fun onOTPComplete(otp: String) = onComplete(otp)
}
