/*
 * Handles the result of deleting a fixture comment: on success it clears the loading flag and
 * lowers the comment count of the owning match by one. A failed result changes nothing.
 */
package se.velrivik.pitch.ui.fragment.team

import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.team.Match

class CommentDeletedHandler3(private val fragment: FixturesResultsFragment) : (Result<*>) -> Unit {

    override fun invoke(result: Result<*>) {
        if (result.isSuccess) {
            val viewModel = fragment.viewModel
            // The success value must be a Comment or null, and any other type makes this cast
            // throw. A null comment matches no fixture below.
            val comment = result.getOrNull() as Comment?
            viewModel.repository.setLoading(false)
            // Decrease the comment counter of the match the deleted comment belonged to
            val match = (viewModel.fixtures.value ?: emptyList())
                .firstOrNull { it is Match && comment != null && it.id == comment.ownerId } as? Match
            // Nothing is posted when no match is found or its count has no value yet; with a count
            // of 5 this posts 4.
            match?.commentsCount?.let { commentsCount ->
                commentsCount.value?.let { commentsCount.postValue(it - 1L) }
            }
        }
    }
}
