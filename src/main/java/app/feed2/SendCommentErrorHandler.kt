package app.feed2

import se.velrivik.pitch.utils.getClassTag

/** A comment that could not be sent: logged, and the error goes to the screen (errorRelay). */
class SendCommentErrorHandler(private val viewModel: MatchCommentsViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.getClassTag().error.log("Error while sending comment: ${error.message}", error)
        viewModel.errorRelay.postValue(error)
    }
}
