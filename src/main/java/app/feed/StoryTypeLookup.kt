/*
 * Maps a StoryItem to the like state that likeRepository observes for the fixed collection id and
 * the item type's strId.
 */
package app.feed

import se.velrivik.pitch.model.entities.story.StoryItem

class StoryTypeLookup(
    private val outer: CommentRepository,
    private val collectionId: Long,
) : (StoryItem) -> Any? {
    override fun invoke(story: StoryItem) = outer.likeRepository.observeLikeState(collectionId, story.type.strId)
}
