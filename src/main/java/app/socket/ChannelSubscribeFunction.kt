/*
 * For each socket from subscribeChannel, builds a Channel with the given name and params and adds
 * it to that socket's channel list. It returns an observable driven by SubscribeCallback with the
 * socket, manager and channel.
 */
package app.socket

import app.player.SubscribeCallback
import io.reactivex.internal.operators.observable.ObservableCreate
import com.fasterxml.jackson.databind.node.ObjectNode
import org.phoenixframework.channels.Channel
import org.phoenixframework.channels.Socket
import se.velrivik.pitch.model.entities.socket.ChannelWithJoinPayload

class ChannelSubscribeFunction(
    private val channelName: String,
    private val params: ObjectNode?,
    private val manager: ChannelManager
) : Function1<Socket, ObservableCreate<ChannelWithJoinPayload>> {

    override fun invoke(socket: Socket): ObservableCreate<ChannelWithJoinPayload> {
        // This runs once per socket emitted, so every socket gets its own Channel and list entry.
        Socket.r.b(channelName, params, "chan: {}, {}")
        val channel = Channel(channelName, params, socket)
        // The list's own monitor guards the add, so any other access to socket.channels must lock the
        // same object.
        synchronized(socket.channels) { socket.channels.add(channel) }
        return ObservableCreate(SubscribeCallback(socket, manager, channel))
    }
}
