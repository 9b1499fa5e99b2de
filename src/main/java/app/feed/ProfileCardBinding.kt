package app.feed

import se.velrivik.pitch.utils.Logging

/**
 * The "error" reply to a channel's leave push (app.socket.ChannelCancelAction); any kind logs that
 * the channel named by [payload] could not be left, the counterpart of SocketErrorHandler's "ok" log.
 */
internal class ProfileCardBinding(private val kind: Int, private val owner: Any, private val payload: Any?) :
    c30.i_2 {

    override fun a(it: c30.g_2) {
        Logging.logger(owner).error.log("Failed to leave channel ${payload as String}: $it")
    }
}
