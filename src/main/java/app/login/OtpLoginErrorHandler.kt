/*
 * Handles a failed code confirmation. It publishes the error to the UI, marks the confirm-phone
 * step failed, tracks a login-failed event and records a wrapped exception in Crashlytics.
 */
package app.login

import analytics.ConfirmPhoneTracking
import analytics.LoginFailedEvent
import androidx.activity.u_2

import com.google.firebase.crashlytics.FirebaseCrashlytics
import se.velrivik.pitch.model.ForzaException
import se.velrivik.pitch.model.UserLoginError

class OtpLoginErrorHandler(private val viewModel: PhoneLoginViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.errorEvents.postValue(it)
        ConfirmPhoneTracking.step.setCompleted(u_2.f, false)
        // The error code is passed only for a ForzaException; any other throwable gives null.
        LoginFailedEvent(it, (it as? ForzaException)?.code).track(u_2.f)
        FirebaseCrashlytics.getInstance().recordException(UserLoginError("Firebase OTP Login Error on Confirm Phone", it))
    }
}
