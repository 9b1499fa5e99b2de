package app.feed2

/** A comment that could not be sent on the article screen: the error goes to the screen (errorSubject). */
class ErrorSink(private val viewModel: CommentsViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.errorSubject.onNext(error)
    }
}
