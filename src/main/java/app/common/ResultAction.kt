package app.common

import app.socket.ChannelManager
import io.reactivex.functions.Action

/** Runs before the likes channel is joined again: the channel joined before is left first. */
class ResultAction(private val manager: ChannelManager, private val kind: Int) : Action {
    override fun run() {
        manager.disconnectLikes()
    }
}
