package app.auth.loginsheet

import android.view.Gravity
import android.view.View
import androidx.activity.u_2
import otp.OtpListenerAdapter
import p5.c0_2
import p5.x_2
import se.velrivik.pitch.ui.fragment.auth.v2.LoginBottomSheetFragment
import se.velrivik.pitch.utils.attachViews
import se.velrivik.pitch.utils.combine
import se.velrivik.pitch.utils.focusWithKeyboard
import views.ScreenView

/**
 * Toggles between the phone-input and OTP-input views. When the OTP view is shown, the screen view
 * is tracked and an OTP listener is attached that runs [OtpCompleteHandler].
 */
internal class OtpVisibilityToggle(
    private val fragment: LoginBottomSheetFragment,
) : ((Boolean) -> Unit) {
    override fun invoke(showOTPStream: Boolean) {
        val b = fragment.binding
        if (showOTPStream) {
            val viewEvent = ScreenView.OtpView.event
            u_2.f.tracker.trackScreen(viewEvent.screenName, "LoginBottomSheetFragment")
            viewEvent.send(u_2.f)
            // Both branches build the same START/END pair; only the side given c = 200L differs:
            // the OTP side when showing, the phone side when hiding.
            val out = x_2(Gravity.START).apply {
                attachViews(b.tilPhone)
            }
            val input = x_2(Gravity.END).apply {
                c = 200L
                attachViews(b.otp)
            }
            // Called before the visibility changes below, so it sees both views in their old
            // state.
            c0_2.a(b.mProgressContainer, combine(out, input))

            b.otp.visibility = View.VISIBLE
            b.tilPhone.visibility = View.GONE
            b.otpTextView.focusWithKeyboard()
            // A fresh listener is attached on every show; the handler ignores any code that is not
            // 4 characters.
            b.otpTextView.setOtpListener(OtpListenerAdapter(OtpCompleteHandler(fragment)))
        } else {
            val out = x_2(Gravity.START).apply {
                attachViews(b.tilPhone)
                c = 200L
            }
            val input = x_2(Gravity.END).apply {
                attachViews(b.otp)
            }
            c0_2.a(b.mProgressContainer, combine(out, input))

            b.tilPhone.visibility = View.VISIBLE
            b.otp.visibility = View.GONE
            // Only the OTP branch tracks a screen and attaches a listener; going back just
            // refocuses the phone field.
            b.tilPhone.focusWithKeyboard()
        }
    }
}
