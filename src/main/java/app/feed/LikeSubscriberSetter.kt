package app.feed

import app.like.LikeModel
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import se.velrivik.pitch.model.entities.response.LikeResponse
import se.velrivik.pitch.model.entities.response.SocketResponse
import java.util.Date

/**
 * The like after the likes channel's "ok" reply to its like or unlike push (LikeRequestCallback,
 * through SocketEmitterAction kind 0): the reply's response says whether the user likes the item
 * and its count. A reply without one flips [like] and its count, as the push asked.
 */
internal class LikeSubscriberSetter(private val like: LikeModel) : Function<Any, ObservableSource<LikeModel>> {
    override fun apply(reply: Any): ObservableSource<LikeModel> {
        val answer = (reply as? SocketResponse<*>)?.response as? LikeResponse
        val updated = if (answer != null) {
            like.copy(like = answer.liked, likes = answer.likes, likeFetchTimer = Date())
        } else {
            val count = if (like.like) maxOf(like.likes - 1, 0) else like.likes + 1
            like.copy(like = !like.like, likes = count, likeFetchTimer = Date())
        }
        return Observable.just(updated)
    }
}
