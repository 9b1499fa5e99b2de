/*
 * On any error, posts false to the view model's loginPrompt.
 */
package app.feed2

internal class ResetLoadingOnError(val viewModel: MatchDetailsViewModel) :
        Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        viewModel.loginPrompt.postValue(false)
    }
}
