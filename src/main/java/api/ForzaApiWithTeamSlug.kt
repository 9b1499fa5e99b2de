package api

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import se.velrivik.pitch.model.entities.request.CommentRequest
import se.velrivik.pitch.model.entities.response.Comment

/** The backend's calls under the team's address (Retrofit). */
interface ForzaApiWithTeamSlug {

    /** Posts a comment on a feed item in the app's API variant; the new comment comes back. */
    @POST("{variant}/feed/{id}/comments")
    fun postComment(
        @Path("variant") apiVariant: String,
        @Path("id") feedId: Long,
        @Body request: CommentRequest
    ): Single<Comment>
}
