/*
 * Turns each joined channel and its join payload into an observable whose items come from a
 * LikeEmitter.
 */
package app.feed

import io.reactivex.internal.operators.observable.ObservableCreate
import se.velrivik.pitch.model.entities.socket.ChannelWithJoinPayload

class ChannelJoinMapper(
    val joinId: Long,
    val channelName: String,
    val owner: LikeRepository
) : Function1<ChannelWithJoinPayload, Any?> {

    /**
     * A new ObservableCreate is built for each payload.
     */
    override fun invoke(it: ChannelWithJoinPayload): Any? =
        ObservableCreate(LikeEmitter(it, owner, channelName, joinId))
}
