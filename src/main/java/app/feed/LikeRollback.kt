package app.feed

import io.reactivex.rxjava3.functions.Consumer
import se.velrivik.pitch.model.entities.story.StoryItem

/**
 * Undoes an optimistic like of story items when the like request fails: each item gets back its
 * count from before (index-aligned with [items]) and its liked state is flipped back.
 */
class LikeRollback(
    private val items: List<StoryItem>,
    private val previousLikes: List<Long>,
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        items.forEachIndexed { index, item ->
            item.likes.postValue(previousLikes[index])
            item.liked.postValue(!(item.liked.value ?: false))
        }
    }
}
