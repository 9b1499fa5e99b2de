/*
 * Inserts a newly posted comment into the comments data source and raises the article's comment
 * count by one.
 */
package app.feed2

import se.velrivik.pitch.model.entities.response.Comment

class CommentPostedHandler2(private val viewModel: CommentsViewModel) : Function1<Comment, Unit> {

    override fun invoke(comment: Comment) {
        viewModel.dataSourceFactory.insertItem(1, 1, comment)
        // The count is left unchanged when the article state or its current count is null.
        viewModel.articleState.value?.let { it1 ->
            it1.commentsCount?.apply {
                value?.inc()?.let {
                    postValue(it)
                }
            }
        }
    }
}
