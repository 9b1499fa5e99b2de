/*
 * Passes each received error to the view model's loadingState through d.
 */
package app.feed2

class ErrorForwarder(val viewModel: ErrorReportingViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.loadingState.d(error)
    }
}
