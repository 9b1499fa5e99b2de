/*
 * Logs a failed like-status request at debug level under the view model's class tag.
 */
package app.feed2

import se.velrivik.pitch.utils.getClassTag

class LikeStatusErrorHandler(private val viewModel: FeedViewModel2) : (Throwable) -> Unit {

    override fun invoke(err: Throwable) {
        viewModel.getClassTag().quietLogger.debug("onError like status $err")
    }

}
