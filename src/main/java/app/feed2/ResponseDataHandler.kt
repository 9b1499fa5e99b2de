/*
 * Success callback for a comment page request on the match comments view model.
 */
package app.feed2

import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.DataResponse

// Posts the loaded comments and stores the selected ids.
class ResponseDataHandler(
    private val matchScreen: MatchCommentsViewModel,
    private val first: Long?,
    private val last: Long?
) : (DataResponse<Comment>) -> Unit {
    override fun invoke(response: DataResponse<Comment>) {
        matchScreen.comments.postValue(response.data)
        // Both ids are fixed at construction, so each response writes the same values, and null
        // ids clear any earlier selection.
        matchScreen.selectedCommentId = first
        matchScreen.selectedManOfTheMatchId = last
    }
}
