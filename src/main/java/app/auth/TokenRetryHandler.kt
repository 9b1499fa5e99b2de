package app.auth

import se.velrivik.pitch.utils.logger

/** Runs once the account tasks after a failed token save are done. */
class TokenRetryHandler : fw.a_2 {
    override fun run() {
        logger.debug.log("Account reset after an empty token")
    }
}
