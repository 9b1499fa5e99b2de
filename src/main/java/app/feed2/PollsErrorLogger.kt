package app.feed2

import se.velrivik.pitch.utils.getClassTag

// Logs errors raised while loading match polls.
class PollsErrorLogger(private val matchScreen: MatchCommentsViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        val clazz = getClassTag(matchScreen)
        // The throwable is passed alongside its message; a null message prints as null.
        clazz.forwardingLogger.log("Error while getting match polls: ${e.message}", e)
    }
}
