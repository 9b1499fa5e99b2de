/*
 * Runs on subscribe, so resendSuccess turns true before the resend's outcome is known; doOnError
 * resets it.
 */
package emailverification

import disposables.Disposable

internal class ResendSuccessHandler(private val viewModel: EmailVerificationViewModel) : (Disposable) -> Unit {
    override fun invoke(it: Disposable) {
        viewModel.resendSuccess.postValue(true)
    }
}
