package app.common

import app.socket.ChannelManager

/** Runs before the likes channel is joined again: the channel joined before is left first. */
class ResultAction(private val manager: ChannelManager, private val kind: Int) : fw.a_2 {
    override fun run() {
        manager.disconnectLikes()
    }
}
