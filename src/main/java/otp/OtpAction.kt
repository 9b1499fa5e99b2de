package otp

import app.feed.AuthRepository
import io.reactivex.functions.Action

/** The first step of a phone sign-in (kind 1): a new attempt clears the mark of refused credentials. */
class OtpAction(private val repository: AuthRepository, private val kind: Int) : Action {
    override fun run() {
        when (kind) {
            1 -> repository.setUnauthorized(false)
        }
    }
}
