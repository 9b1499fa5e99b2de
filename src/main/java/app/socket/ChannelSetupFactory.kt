/*
 * Maps each joined channel payload to a fresh ObservableCreate driven by a ChannelSetupEmitter.
 * ChannelManager.subscribe uses this as the step after subscribeChannel, so setup waits for a
 * subscriber.
 */
package app.socket

import io.reactivex.internal.operators.observable.ObservableCreate
import org.phoenixframework.channels.Channel
import se.velrivik.pitch.model.entities.socket.ChannelWithJoinPayload
import io.reactivex.ObservableEmitter

class ChannelSetupFactory(
    private val setupFun: Function2<Channel, ObservableEmitter<Any>, Unit>,
    private val manager: ChannelManager,
    private val channelName: String
) : Function1<ChannelWithJoinPayload, ObservableCreate<Any>> {
    override fun invoke(channel: ChannelWithJoinPayload): ObservableCreate<Any> =
        ObservableCreate(ChannelSetupEmitter(setupFun, channel, manager, channelName))
}
