/*
 * Attaches the current like state of one topic to a feed. observeLikeState is queried with the
 * topic id and the TOPIC type string, and the value it emits is written onto the feed by
 * FeedLikeUpdater4, so the feed that is returned is the same object that was passed in.
 */
package app.feed

import common.FunctionBridge
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.internal.operators.single.SingleOnErrorReturn
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.model.entities.response.Type
import support.FallbackValue

class TopicFeedRefresher(
    private val feedRepository: CommentRepository2,
    private val topicId: Long
) : (Feed) -> Any {
    override fun invoke(feed: Feed): Any {
        // The like state is looked up by the topic id, not by anything read from the feed itself.
        val likeState = SingleMap(
            feedRepository.likeRepository.observeLikeState(topicId, Type.TOPIC.strId),
            FunctionBridge(3, FeedLikeUpdater4(feed))
        )
        // Falls back to the feed without like data on error
        return SingleOnErrorReturn(likeState, FallbackValue(feed, 10), null)
    }
}
