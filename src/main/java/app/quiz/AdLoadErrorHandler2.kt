/*
 * Logs a failed ad banner load, with the throwable, through the logger getClassTag returns for the
 * view model.
 */
package app.quiz

import se.velrivik.pitch.utils.getClassTag

class AdLoadErrorHandler2(private val viewModel: QuizViewModel) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        val message = "Can't load the ad banners: " + error.message
        getClassTag(viewModel).forwardingLogger.error(message, error)
    }
}
