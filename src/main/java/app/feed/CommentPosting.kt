package app.feed

import api.ForzaApiWithTeamSlug
import io.reactivex.Single
import se.velrivik.pitch.model.entities.request.CommentRequest
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.utils.AppConfig

/** Posts [text] as a comment on the match or feed item [id] of [apiVariant]; the new comment comes back. */
fun postComment(api: ForzaApiWithTeamSlug, id: Long, text: String, apiVariant: String = AppConfig.apiVariant()): Single<Comment> =
    api.postComment(apiVariant, id, CommentRequest(text))
