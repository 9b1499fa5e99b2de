/*
 * Error side effect: only a ForzaException with code 401 marks the session unauthorized. Every
 * other error, including other 4xx codes, is ignored and never rethrown.
 */
package app.feed

import se.velrivik.pitch.model.ForzaException

internal class UnauthorizedHandler(private val session: AuthRepository) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        val exception = e as? ForzaException
        if (exception != null && exception.code == 401) {
            session.setUnauthorized(true)
        }
    }
}
