package app.socket

import se.velrivik.pitch.model.entities.socket.ChannelWithJoinPayload
import io.reactivex.ObservableEmitter

class ChannelSetupFactory(
    private val setupFun: Function2<c30.b_2, ObservableEmitter<Any>, Unit>,
    private val manager: ChannelManager,
    private val channelName: String
) : Function1<ChannelWithJoinPayload, ow.d_2<Any>> {
    /**
     * Each joined channel gets a new emitter, so setupFun runs again for every subscription.
     */
    override fun invoke(channel: ChannelWithJoinPayload): ow.d_2<Any> =
        ow.d_2(ChannelSetupEmitter(setupFun, channel, manager, channelName))
}
