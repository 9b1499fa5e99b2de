/*
 * Handles a newly added comment: it shows the comment as the latest comment of the match with
 * matchId, raises the comment count of the match whose id equals the comment's ownerId, and sets
 * commentsChanged.
 */
package app.feed2

import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.team.Match

class CommentAddedHandler(
    private val viewModel: AdsViewModel,
    private val matchId: Long,
) : Function1<Comment?, Unit> {

    override fun invoke(comment: Comment?) {
        (viewModel.feedItems.find { it is Match && it.id == matchId } as? Match)
            ?.latestComments
            ?.postValue(listOfNotNull(comment))

        (viewModel.feedItems.find { it is Match && it.id == comment?.ownerId } as? Match)
            ?.commentsCount?.apply {
                // Only a count that already has a value is raised, for example 4 becomes 5; a null
                // count stays null.
                value?.let {
                    postValue(it + 1)
                }
            }

        viewModel.commentsChanged.update(true)
    }
}
