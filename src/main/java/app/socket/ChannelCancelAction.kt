/*
 * Leaves a joined channel when the stream built over it is cancelled, and attaches handlers for
 * the "ok" and "error" replies to that leave push.
 */
package app.socket

import app.feed.ProfileCardBinding
import app.feed.SocketErrorHandler
import io.reactivex.functions.Cancellable
import se.velrivik.pitch.model.entities.socket.ChannelWithJoinPayload
import java.io.IOException

/**
 * ChannelSetupEmitter builds one of these per channel and hands it to the subscriber as its cancel
 * action.
 */
class ChannelCancelAction(
    private val channel: ChannelWithJoinPayload,
    private val manager: ChannelManager,
    private val channelName: String
) : Cancellable {
    @Throws(IOException::class)
    override fun cancel() {
        // The push returned by leave() gets listeners for both outcomes, keyed by channelName.
        val leavePush = channel.channel.leave()
        leavePush.receive("ok", SocketErrorHandler(1, manager, channelName))
        leavePush.receive("error", ProfileCardBinding(1, manager, channelName))
    }

}
