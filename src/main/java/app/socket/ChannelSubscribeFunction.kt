package app.socket

import app.player.SubscribeCallback
import io.reactivex.internal.operators.observable.ObservableCreate
import se.velrivik.pitch.model.entities.socket.ChannelWithJoinPayload

/**
 * Runs once per emitted socket, so a socket reconnect builds and registers a brand new channel for
 * the same name and params.
 */
class ChannelSubscribeFunction(
    private val channelName: String,
    private val params: fa.j_2?,
    private val manager: ChannelManager
) : Function1<c30.r_2, ObservableCreate<ChannelWithJoinPayload>> {

    override fun invoke(socket: c30.r_2): ObservableCreate<ChannelWithJoinPayload> {
        c30.r_2.r.b(channelName, params, "chan: {}, {}")
        val channel = c30.b_2(channelName, params, socket)
        // The list's own monitor guards the add, so any other access to socket.a must lock the
        // same object.
        synchronized(socket.a) { socket.a.add(channel) }
        return ObservableCreate(SubscribeCallback(socket, manager, channel))
    }
}
