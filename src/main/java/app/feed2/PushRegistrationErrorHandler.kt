/*
 * Logs a failed push-notification subscription under the session view model's class tag, passing
 * the message and the throwable.
 */
package app.feed2

import se.velrivik.pitch.utils.getClassTag

class PushRegistrationErrorHandler(val sessionViewModel: SessionViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        sessionViewModel.getClassTag().logger.error(
            "Error subscribing to push notifications: ${throwable.message}",
            throwable
        )
    }
}
