package repositories

import app.feed.BasketballRepository
import app.feed.postComment
import io.reactivex.Single
import se.velrivik.pitch.model.entities.response.Comment

/** Posts [text] as a comment on the basketball match [matchId]; the new comment comes back. */
fun BasketballRepository.sendComment(matchId: Long, text: String): Single<Comment> = postComment(api, matchId, text, apiVariant)
