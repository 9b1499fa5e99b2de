package se.velrivik.pitch.ui.fragment

import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.showToastOnMain

/**
 * How deleting a comment from the story's comment rows went: a deleted comment leaves the story's
 * comments; a failure is toasted while the screen has a context.
 */
class ActionClickListener(private val fragment: StoryCollectionFragment) : (Result<Comment>) -> Unit {
    override fun invoke(result: Result<Comment>) {
        result.onSuccess { comment ->
            fragment.storyViewModel.commentsFactory.removeWhere { it.id == comment.id }
        }.onFailure { error ->
            fragment.context?.let { context ->
                showToastOnMain(1, context, getErrorMessage(context, error))
            }
        }
    }
}
