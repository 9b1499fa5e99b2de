package app.socket

import io.reactivex.functions.Action

/** Runs before the clubs channel is joined again: the channel joined before is left first. */
class ChannelManagerAction(private val manager: ChannelManager, private val kind: Int) : Action {
    override fun run() {
        manager.disconnectClubs()
    }
}
