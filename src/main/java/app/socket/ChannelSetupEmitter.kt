/*
 * Runs the caller's setup function on a joined channel when the stream is subscribed. It logs the
 * join and gives the subscriber a ChannelCancelAction, so disposing the stream leaves the channel.
 */
package app.socket

import org.phoenixframework.channels.Channel
import se.velrivik.pitch.model.entities.socket.ChannelWithJoinPayload
import se.velrivik.pitch.utils.getClassTag
import io.reactivex.ObservableEmitter

class ChannelSetupEmitter(
    private val setupFun: Function2<Channel, ObservableEmitter<Any>, Unit>,
    private val channel: ChannelWithJoinPayload,
    private val manager: ChannelManager,
    private val channelName: String
) : bw.q_2<Any> {
    override fun a(subscriber: ow.d_2.a_2<Any>) {
        setupFun.invoke(channel.channel, subscriber)
        manager.getClassTag().silentLogger.log("Joining channel $channelName")
        subscriber.b(ChannelCancelAction(channel, manager, channelName))
    }


}
