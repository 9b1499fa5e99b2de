package app.feed2

import app.login.PhoneLoginViewModel
import io.reactivex.functions.Action

class DispatchRunnable(
    private val target: Any,
    private val kind: Int
) : Action {
    // Kind 0 runs a success callback; any other kind clears the login view model's event.
    override fun run() {
        when (kind) {
            // Target must match kind; a mismatched pair throws ClassCastException when run.
            0 -> (target as () -> Unit).invoke()
            else -> (target as PhoneLoginViewModel).otpVerifiedEvents.postValue(Unit)
        }
    }
}
