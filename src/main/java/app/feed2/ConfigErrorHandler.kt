/*
 * Logs a failed config initialisation as a warning, then loads the initial startup state anyway.
 */
package app.feed2

import se.velrivik.pitch.utils.getTag

class ConfigErrorHandler(private val viewModel: StartupViewModel) : Function1<Throwable, Unit> {

    override fun invoke(e: Throwable) {
        viewModel.getTag().log.warn("config init error ${e.localizedMessage}")
        viewModel.loadInitialState()
    }
}
