package app.auth.loginsheet

import android.view.Gravity
import android.view.View
import androidx.activity.u_2
import otp.OtpListenerAdapter
import androidx.transition.TransitionManager
import androidx.transition.Slide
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
            // Both branches build the same START/END pair; only the side given setDuration(200L) differs:
            // the OTP side when showing, the phone side when hiding.
            val out = Slide(Gravity.START).apply {
                attachViews(b.tilPhone)
            }
            val input = Slide(Gravity.END).apply {
                setDuration(200L)
                attachViews(b.otp)
            }
            // Called before the visibility changes below, so it sees both views in their old
            // state.
            TransitionManager.beginDelayedTransition(b.mProgressContainer, combine(out, input))

            b.otp.visibility = View.VISIBLE
            b.tilPhone.visibility = View.GONE
            b.otpTextView.focusWithKeyboard()
            // A fresh listener is attached on every show; the handler ignores any code that is not
            // 4 characters.
            b.otpTextView.setOtpListener(OtpListenerAdapter(OtpCompleteHandler(fragment)))
        } else {
            val out = Slide(Gravity.START).apply {
                attachViews(b.tilPhone)
                setDuration(200L)
            }
            val input = Slide(Gravity.END).apply {
                attachViews(b.otp)
            }
            TransitionManager.beginDelayedTransition(b.mProgressContainer, combine(out, input))

            b.tilPhone.visibility = View.VISIBLE
            b.otp.visibility = View.GONE
            // Only the OTP branch tracks a screen and attaches a listener; going back just
            // refocuses the phone field.
            b.tilPhone.focusWithKeyboard()
        }
    }
}
