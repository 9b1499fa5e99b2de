package repository

import app.login.PhoneLoginViewModel
import io.reactivex.functions.Action

/** Ends the phone sign-in's request (kind 1): the view model no longer shows it as running. */
class LoadingStateAction(private val viewModel: PhoneLoginViewModel, private val kind: Int) : Action {
    override fun run() {
        when (kind) {
            1 -> viewModel.canSendOtp.postValue(false)
        }
    }
}
