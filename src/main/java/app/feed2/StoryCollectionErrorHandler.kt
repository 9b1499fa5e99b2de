/*
 * Logs a failed story collection fetch, with its throwable, through the forwarding logger.
 */
package app.feed2

import se.velrivik.pitch.utils.getClassTag

class StoryCollectionErrorHandler(private val viewModel: StoryCommentsViewModel) : Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {
        getClassTag(viewModel).forwardingLogger.error("Could not fetch story collection", it)
    }
}
