package app.feed

import org.phoenixframework.channels.Channel
import org.phoenixframework.channels.Envelope
import org.phoenixframework.channels.IMessageCallback
import se.velrivik.pitch.model.entities.socket.ChannelWithJoinPayload

/** Hands a joined channel, with the payload its join was answered with, to onJoined. */
class JoinOkListener(
    private val kind: Int,
    private val channel: Channel,
    private val onJoined: Function1<Any, Unit>
) : IMessageCallback {
    override fun onMessage(envelope: Envelope) {
        onJoined.invoke(ChannelWithJoinPayload(channel, envelope.payload))
    }
}
