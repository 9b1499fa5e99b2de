/*
 * On failure, logs a fixed biometric-check message through the session view model's forwarding
 * logger.
 */
package app.feed2

import se.velrivik.pitch.utils.getClassTag

class BiometricErrorHandler(private val viewModel: SessionViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        getClassTag(viewModel).forwardingLogger.log("Error on get user for check biometric")
    }
}
