/*
 * Retry action for the profile's error state; invoking it runs ProfileViewModel.refresh again.
 */
package app.places

class RefreshAction(private val viewModel: ProfileViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.refresh()
    }

}
