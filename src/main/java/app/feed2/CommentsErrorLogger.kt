/*
 * Logs a comment-loading failure, with its message and the throwable, through the forwarding
 * logger of the view model's class tag.
 */
package app.feed2

import se.velrivik.pitch.utils.getClassTag

// Logs errors raised while loading match comments.
class CommentsErrorLogger(private val matchScreen: MatchCommentsViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        val clazz = se.velrivik.pitch.utils.getClassTag(matchScreen)
        clazz.forwardingLogger.log("Error while getting match comments: ${e.message}", e)
    }
}
