package requests

import io.reactivex.Single
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.social.Question

/** The paged questions of a match (its polls and man-of-the-match votes) from the backend ([CurrentUser.api]). */
object PagedRequest {

    /** Page [page] of [pageSize] questions of the match [matchId], only the user's own when [onlyOwn], from [cursor] on. */
    @JvmStatic
    fun load(matchId: Long, page: Int, pageSize: Int, onlyOwn: Boolean, cursor: Long?): Single<DataResponse<Question>> =
        CurrentUser.api.getMatchQuestions(page, pageSize, onlyOwn, matchId, cursor)
}
