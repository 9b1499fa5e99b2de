package app.feed

import se.velrivik.pitch.model.entities.response.Comment

/**
 * Puts the changed comment in place of the stored one (same id) among the latest comments of every
 * stored feed item that shows it.
 */
internal class CommentSaveAction(private val comment: Comment, private val repository: ContentRepository) : (Comment) -> Unit {
    override fun invoke(stored: Comment) {
        val changed = repository.commentStorage.items()
            .filter { feed -> feed.mLatestComments?.any { it.id == stored.id } == true }
            .map { feed -> feed.copy(mLatestComments = feed.mLatestComments?.map { if (it.id == stored.id) comment else it }) }
        if (changed.isNotEmpty()) repository.commentStorage.save(changed)
    }
}
