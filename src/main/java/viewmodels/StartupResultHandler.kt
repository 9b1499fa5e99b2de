package viewmodels

import app.feed2.StartupViewModel

/** The A/B configuration is loaded: startup goes on with the user state. */
class StartupResultHandler(private val viewModel: StartupViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loadInitialState()
    }
}
