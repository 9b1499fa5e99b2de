package app.feed

import se.velrivik.pitch.model.entities.socket.ChannelWithJoinPayload

class ChannelJoinMapper(
    val joinId: Long,
    val channelName: String,
    val owner: LikeRepository
) : Function1<ChannelWithJoinPayload, Any?> {

    /**
     * Each join payload starts a new LikeEmitter bound to this channel and join id.
     */
    override fun invoke(it: ChannelWithJoinPayload): Any? =
        ow.d_2(LikeEmitter(it, owner, channelName, joinId))
}
