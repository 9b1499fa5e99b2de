package app.feed2

import app.like.LikeModel
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.utils.getClassTag

/** A like toggle went through: the entry's new like state is logged at debug level. */
class FeedLikeSuccessHandler(
    private val feed: Feed,
    private val viewModel: FeedViewModel2,
) : (LikeModel) -> Unit {
    override fun invoke(like: LikeModel) {
        viewModel.getClassTag().quietLogger.debug("Toggled ${feed.type.strId} ${feed.id} like: $like")
    }
}
