/*
 * Logs a failed like toggle for one feed at debug level, naming its type's strId and its id under
 * the view model's class tag; no state changes.
 */
package app.feed2

import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.utils.getClassTag

class FeedLikeErrorHandler(
        private val feed: Feed,
        private val viewModel: FeedViewModel2
) : (Throwable) -> Unit {

    override fun invoke(err: Throwable) {
        viewModel.getClassTag().quietLogger.debug(
                "Toggle ${feed.type.strId} ${feed.id} like failed: $err"
        )
    }
}
