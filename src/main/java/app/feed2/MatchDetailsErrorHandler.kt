/*
 * Logs any match-details failure, with its message and throwable, through the view model's
 * forwarding logger.
 */
package app.feed2

import se.velrivik.pitch.utils.getClassTag

class MatchDetailsErrorHandler(private val viewModel: MatchDetailsViewModel) : Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {
        getClassTag(viewModel).forwardingLogger.error("Error while getting match details: ${it.message}", it)
    }
}
