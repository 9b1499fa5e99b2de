package requests

import api.ForzaApiWithTeamSlug
import io.reactivex.rxjava3.core.Single
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.utils.AppConfig

/** Posts [text] as a comment on the match [matchId]; the new comment comes back. */
fun postComment(api: ForzaApiWithTeamSlug, matchId: Long, text: String, apiVariant: String = AppConfig.apiVariant()): Single<Comment> =
    Single.fromPublisher(app.feed.postComment(api, matchId, text, apiVariant).toFlowable())
