/*
 * Logs a failed story item fetch, with the throwable, through the story comments view model's
 * class-tag logger.
 */
package app.feed2

import se.velrivik.pitch.utils.getClassTag

class StoryItemErrorLogger(
    private val viewModel: StoryCommentsViewModel,
) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        viewModel.getClassTag().forwardingLogger.logException("Could not fetch story item", throwable)
    }
}
