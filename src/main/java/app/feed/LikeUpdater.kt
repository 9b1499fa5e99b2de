/*
 * Copies each like model's liked flag onto the given story item in place.
 */
package app.feed

import app.like.LikeModel as LikeEntity
import se.velrivik.pitch.model.entities.story.StoryItem

class LikeUpdater(val story: StoryItem) : Function1<LikeEntity, Unit> {
    override fun invoke(it: LikeEntity) {
        story.mLiked = it.liked
    }
}
