/*
 * Puts each story collection into the repository's pending store, keyed by its id.
 */
package app.feed

import se.velrivik.pitch.model.entities.story.StoryCollection

class StoryCacheFunction(private val repository: CommentRepository) : (StoryCollection) -> Unit {
    override fun invoke(p1: StoryCollection) {
        repository.pending.put(p1.id, p1)
    }
}
