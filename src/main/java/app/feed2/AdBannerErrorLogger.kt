/*
 * Reports a failed ad banner load, with its message and throwable, to the view model's
 * forwardingLogger.
 */
package app.feed2

import se.velrivik.pitch.utils.getClassTag

class AdBannerErrorLogger(val viewModel: AdsViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        getClassTag(viewModel).forwardingLogger.log("Can't load the ad banners: ${error.message}", error)
    }
}
