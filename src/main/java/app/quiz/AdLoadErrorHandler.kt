/*
 * Logs a failed ad banner load through the logger obtained for the given view model, recording
 * both the throwable's message and the throwable itself.
 */
package app.quiz

import se.velrivik.pitch.ui.fragment.social.SocialViewModel
import se.velrivik.pitch.utils.getLogger

class AdLoadErrorHandler(private val fragment: SocialViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        val logger = getLogger(fragment)
        val message = "Can't load the ad banners: ${e.message}"
        logger.output.log(message, e)
    }
}
