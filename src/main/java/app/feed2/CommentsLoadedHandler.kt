package app.feed2

import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.DataResponse

/**
 * The match's comments page: posted to the feed; the lineup and team the screen was opened for
 * are kept as the comment and man of the match to scroll to.
 */
class CommentsLoadedHandler(
    private val viewModel: MatchCommentsViewModel,
    private val lineupId: Long?,
    private val teamId: Long?
) : (DataResponse<Comment>) -> Unit {
    override fun invoke(response: DataResponse<Comment>) {
        viewModel.comments.postValue(response.data)
        viewModel.selectedCommentId = lineupId
        viewModel.selectedManOfTheMatchId = teamId
    }
}
