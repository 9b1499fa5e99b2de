package app.feed

import app.like.LikeModel
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import se.velrivik.pitch.model.entities.response.Feed

/**
 * Puts the user's like state on feed entries, in the two ways the feed's pipelines use it: made
 * with an entry, it maps that entry's like state onto the entry; made with the repository, it
 * loads an entry's like state and puts it on the entry.
 */
class FeedLikeMapper private constructor(
    private val item: Feed?,
    private val repository: CommentRepository?,
) : (LikeModel) -> Feed, Function<Feed, SingleSource<Feed>> {

    constructor(item: Feed) : this(item, null)

    constructor(repository: CommentRepository) : this(null, repository)

    /** The entry this mapper was made with, now holding [like]. */
    override fun invoke(like: LikeModel): Feed = item!!.also { it.setLikeData(like) }

    /** Loads [feed]'s like state and gives the entry holding it. */
    override fun apply(feed: Feed): SingleSource<Feed> =
        repository!!.likeRepository.fetchLikeState(feed.id, feed.type.strId).map { like -> feed.also { it.setLikeData(like) } }
}
