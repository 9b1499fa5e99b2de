/*
 * Logs a failed like toggle through the view model's class-tag logger, naming the feed type, its
 * id and the error; the feed is left unchanged.
 */
package series

import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.utils.getClassTag

class ToggleLikeErrorHandler(
    private val viewModel: SeriesDetailViewModel,
    private val feed: Feed
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        viewModel.getClassTag().quietLogger.log("Toggle ${feed.type.strId} ${feed.id} like failed: $error")
    }
}
