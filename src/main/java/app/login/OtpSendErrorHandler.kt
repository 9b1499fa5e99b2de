/*
 * Handles a failed code send: it publishes the error, records it in Crashlytics and, on a first
 * send, marks the phone-number step failed.
 */
package app.login

import analytics.PhoneNumberTracking
import androidx.activity.u_2

import com.google.firebase.crashlytics.FirebaseCrashlytics
import se.velrivik.pitch.model.UserLoginError

class OtpSendErrorHandler(private val viewModel: PhoneLoginViewModel, private val resend: Boolean) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.errorEvents.postValue(it)
        FirebaseCrashlytics.getInstance().recordException(UserLoginError("Firebase OTP Login Error on Send OTP", it))
        // Resends leave the phone-number step untouched. Only a first send records its outcome,
        // either here or in OtpTimerStarter.
        if (!resend) {
            PhoneNumberTracking.step.setCompleted(u_2.f, false)
        }
    }
}
