/*
 * Runs when the countdown is subscribed: it shows the full minute as "0:60" and turns resend off
 * until the countdown completes.
 */
package app.login

import io.reactivex.disposables.Disposable

class OtpTimerStartHandler(private val viewModel: PhoneLoginViewModel) : (Disposable) -> Unit {
    override fun invoke(it: Disposable) {
        with(viewModel) {
            countdownText.postValue("0:60")
            resendEnabled.postValue(false)
        }
    }
}
