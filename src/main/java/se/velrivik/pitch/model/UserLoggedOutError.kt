/*
 * Marks a logged-out failure by copying another ForzaException and adding a refresh token, which
 * toString prints only when ProdEnvironment.isEnabled() returns true.
 */
package se.velrivik.pitch.model

import se.velrivik.pitch.utils.ProdEnvironment

class UserLoggedOutError(fe: ForzaException, val refreshToken: String) : ForzaException(fe) {

    override fun toString(): String {
        return if (ProdEnvironment.isEnabled()) {
            "UserLoggedOutError { code: ${this.code}, message: $message, type=${getErrorType()}, refreshToken=$refreshToken }"
        } else {
            "UserLoggedOutError { code: ${this.code}, message: $message, type=${getErrorType()} }"
        }
    }
}
