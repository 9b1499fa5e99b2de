package app.onboarding2

import androidx.activity.u_2
import app.databinding.ContactFormBinding
import se.velrivik.pitch.utils.focusWithKeyboard
import views.ScreenView

/**
 * Moves focus with the keyboard to the OTP field, tracking the OTP screen, or to the phone field.
 */
class PhoneInputFocusHandler(
    private val formBinding: ContactFormBinding,
) : (Boolean) -> Unit {
    /**
     * True focuses the OTP field and records its screen view. False only focuses the phone field
     * and tracks nothing.
     */
    override fun invoke(isInputFocused: Boolean) {
        if (isInputFocused) {
            formBinding.etOtp.focusWithKeyboard()
            val viewEvent = ScreenView.OtpView.event
            u_2.f.tracker.setScreen(viewEvent.screenName, "InputPhoneFragment")
            viewEvent.track(u_2.f)
            return
        }

        formBinding.etPhone.focusWithKeyboard()
    }
}
