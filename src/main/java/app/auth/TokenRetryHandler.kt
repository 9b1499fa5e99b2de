package app.auth

import io.reactivex.functions.Action
import se.velrivik.pitch.utils.logger

/** Runs once the account tasks after a failed token save are done. */
class TokenRetryHandler : Action {
    override fun run() {
        logger.debug.log("Account reset after an empty token")
    }
}
