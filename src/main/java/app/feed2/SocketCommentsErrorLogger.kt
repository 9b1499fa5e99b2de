/*
 * Logs socket failures for match comments, with the message and the throwable, through the
 * forwarding logger of the view model's class tag.
 */
package app.feed2

import se.velrivik.pitch.utils.getClassTag

// Logs errors from the comments socket.
class SocketCommentsErrorLogger(private val matchScreen: MatchCommentsViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        val clazz = getClassTag(matchScreen)
        clazz.forwardingLogger.log("Socket comments error: ${e.message}", e)
    }
}
