package app.feed2

import se.velrivik.pitch.utils.getClassTag

/** Logs the error with its cause; nothing is shown. */
class MatchPollingErrorHandler(private val viewModel: MatchCommentsViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.getClassTag().error.log("Match polling stopped: ${error.message}", error)
    }
}
