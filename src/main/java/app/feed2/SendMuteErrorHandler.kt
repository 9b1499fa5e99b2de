/*
 * Logs a throwable from sending mute notifications with its text, then shows the api_error_title
 * string as a toast through the owner's app context.
 */
package app.feed2

import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.AppLogger
import se.velrivik.pitch.utils.showToast

class SendMuteErrorHandler(private val owner: NotificationSettingsViewModel) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        val e = p1
        AppLogger.error("sendMuteNotifications error: " + e, e)
        owner.appContext().showToast(R.string.api_error_title, 0)
    }
}
