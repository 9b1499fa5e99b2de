/*
 * Runs on a successful login: it logs the success, marks the confirm-phone step completed, tracks
 * the login success and notifies the OneSignal helper.
 */
package app.login

import analytics.ConfirmPhoneTracking
import analytics.LoginTracking
import androidx.activity.u_2

import se.velrivik.pitch.utils.OneSignalLoginHelper
import se.velrivik.pitch.utils.classTag

class LoginSuccessAction2(private val viewModel: PhoneLoginViewModel) : () -> Unit {
    override fun invoke() {
        // Inside this block, classTag resolves against the view model.
        with(viewModel) {
            classTag.info.log("Login success")
            ConfirmPhoneTracking.step.setCompleted(u_2.f, true)
            LoginTracking.loginSucceeded.track(u_2.f)
            OneSignalLoginHelper.onLogin()
        }
    }
}
