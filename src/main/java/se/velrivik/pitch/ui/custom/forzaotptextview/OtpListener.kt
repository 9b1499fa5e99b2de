package se.velrivik.pitch.ui.custom.forzaotptextview

/** Told when the code input holds a whole code. */
interface OtpListener {
    fun onOTPComplete(otp: String)
}
