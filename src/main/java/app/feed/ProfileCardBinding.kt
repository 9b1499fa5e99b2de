package app.feed

import org.phoenixframework.channels.Envelope
import org.phoenixframework.channels.IMessageCallback
import se.velrivik.pitch.utils.Logging

/**
 * The "error" reply to a channel's leave push (app.socket.ChannelCancelAction); any kind logs that
 * the channel named by [payload] could not be left, the counterpart of SocketErrorHandler's "ok" log.
 */
internal class ProfileCardBinding(private val kind: Int, private val owner: Any, private val payload: Any?) :
    IMessageCallback {

    override fun onMessage(it: Envelope) {
        Logging.logger(owner).error.log("Failed to leave channel ${payload as String}: $it")
    }
}
