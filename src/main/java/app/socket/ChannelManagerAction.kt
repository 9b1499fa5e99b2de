package app.socket

/** Runs before the clubs channel is joined again: the channel joined before is left first. */
class ChannelManagerAction(private val manager: ChannelManager, private val kind: Int) : fw.a_2 {
    override fun run() {
        manager.disconnectClubs()
    }
}
