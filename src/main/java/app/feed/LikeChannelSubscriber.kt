/*
 * For a joined like channel, creates an Observable driven by LikeRequestCallback with the like,
 * channel and repository. It then flatMaps each emission through a LikeSubscriberSetter built from
 * the original like.
 */
package app.feed

import app.like.LikeModel
import app.player.LikeRequestCallback
import io.reactivex.Observable
import se.velrivik.pitch.model.entities.socket.ChannelWithJoinPayload

internal class LikeChannelSubscriber(private val like: LikeModel, private val likeRepository: LikeRepository) : (ChannelWithJoinPayload) -> Observable<LikeModel> {
    override fun invoke(likeChannel: ChannelWithJoinPayload): Observable<LikeModel> = Observable.create(LikeRequestCallback(like, likeChannel, likeRepository)).flatMap(LikeSubscriberSetter(like))
}
