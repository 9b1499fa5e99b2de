/*
 * Runs when the 60-tick countdown completes and turns resend back on.
 */
package app.login

class OtpTimerFinishHandler(private val viewModel: PhoneLoginViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.resendEnabled.postValue(true)
    }
}
