/*
 * Logs ad banner load failures, with message and throwable, through the view model's forwarding
 * logger.
 */
package app.feed2

import se.velrivik.pitch.utils.getClassTag

class AdBannerErrorHandler(private val viewModel: FeedViewModel2) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        getClassTag(viewModel).forwardingLogger.logWithCause("Can't load the ad banners: ${error.message}", error)
    }
}
