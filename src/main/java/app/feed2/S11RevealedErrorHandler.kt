package app.feed2

import se.velrivik.pitch.utils.getClassTag

/** Logs the error with its cause; nothing is shown. */
class S11RevealedErrorHandler(private val viewModel: MatchCommentsViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.getClassTag().error.log("Error while checking the revealed starting 11: ${error.message}", error)
    }
}
