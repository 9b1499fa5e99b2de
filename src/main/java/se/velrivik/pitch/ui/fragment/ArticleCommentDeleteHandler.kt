/*
 * Handles the result of deleting a comment on an article. On success it drops the matching rows
 * from the comments data source and lowers the article's comment count. On failure it shows the
 * error as a toast, but only while the fragment has a context.
 */
package se.velrivik.pitch.ui.fragment

import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.showToastOnMain
import app.feed2.CommentIdMatcher2

class ArticleCommentDeleteHandler(private val fragment: ArticleDetailsFragment) : Function1<Result<Comment>, Unit> {
    override fun invoke(it: Result<Comment>) {
        it.onSuccess { comment ->
            fragment.viewModel.dataSourceFactory.removeItems(CommentIdMatcher2(comment))
            // The count is lowered only when the article state, its count LiveData and the current
            // value are all non-null, so 5 becomes 4. Using postValue allows this to run off the
            // main thread.
            fragment.viewModel.articleState.value?.commentsCount?.let {
                it.value?.let { count ->
                    it.postValue(count - 1)
                }
            }
        }.onFailure { error ->
            fragment.context?.let { context ->
                showToastOnMain(1, context, getErrorMessage(context, error))
            }
        }
    }
}
