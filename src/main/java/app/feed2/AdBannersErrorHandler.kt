package app.feed2

import se.velrivik.pitch.utils.getClassTag

/** Logs a failed load of the match screen's ad banners; the screen goes on without them. */
class AdBannersErrorHandler(private val viewModel: MatchCommentsViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.getClassTag().error.log("Can't load the ad banners: ${error.message}", error)
    }
}
