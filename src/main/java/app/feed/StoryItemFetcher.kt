package app.feed

import common.FunctionWrapper
import se.velrivik.pitch.model.entities.story.StoryItem

/**
 * Result is built from the like state of one story item, keyed by its id and type string.
 */
class StoryItemFetcher(private val repository: CommentRepository) : (StoryItem) -> Any {
    override fun invoke(item: StoryItem): Any {
        return pw.p_2(
            repository.likeRepository.observeLikeState(item.id, item.type.strId),
            FunctionWrapper(7, LikeUpdater(item))
        ).toObservable()
    }
}
