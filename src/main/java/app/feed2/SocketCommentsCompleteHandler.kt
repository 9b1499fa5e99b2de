package app.feed2

import se.velrivik.pitch.utils.getClassTag

/** The match's comments channel closed; only logged. */
class SocketCommentsCompleteHandler(private val viewModel: MatchCommentsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.getClassTag().silentLogger.log("Socket comments completed")
    }
}
