/*
 * Logs a failure to initialise a match, with its message and the throwable, through the view
 * model's class-tag logger.
 */
package app.feed2

import se.velrivik.pitch.utils.getClassTag

class MatchInitErrorLogger(private val viewModel: MatchCommentsViewModel) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        viewModel.getClassTag().forwardingLogger.logException("Error while init match: ${throwable.message}", throwable)
    }
}
