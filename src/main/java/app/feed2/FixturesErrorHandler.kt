/*
 * On a fixtures load failure, clears the view model's fixtures and logs the error.
 */
package app.feed2

import se.velrivik.pitch.utils.defaultLogger

class FixturesErrorHandler(private val viewModel: AdsViewModel) :
        (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        viewModel.fixtures.clear()
        defaultLogger.error("Error getting fixtures: $error", error)
    }

}
