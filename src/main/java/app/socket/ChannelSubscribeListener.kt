/*
 * Waits for the socket to open, then asks ChannelManager to join the given channel, handing it two
 * callbacks built around the same emitter so the join outcome reaches its subscriber.
 */
package app.socket

import channels.Channel
import channels.SocketOpenCallback
import observable.CreateObservable
import reactive.ValueEmitter
import se.velrivik.pitch.model.entities.socket.ChannelWithJoinPayload

internal class ChannelSubscribeListener(val owner:ChannelManager,val channel:Channel,emitter:CreateObservable.Emitter<ChannelWithJoinPayload>):SocketOpenCallback{
    val emitter:ValueEmitter<ChannelWithJoinPayload> =emitter

    override fun onOpen() {
        ChannelManager.joinChannel(owner,channel,JoinNextAction(emitter) as Function1<Any,Unit>,JoinErrorAction(emitter) as Function1<Any,Unit>)
    }

}
