package app.feed2

import se.velrivik.pitch.model.entities.socket.ChannelWithJoinPayload
import se.velrivik.pitch.utils.getClassTag

/** The feed's match status channel was joined: the join is logged at debug level. */
class MatchStatusCallback(private val viewModel: FeedViewModel2) : (ChannelWithJoinPayload) -> Unit {
    override fun invoke(joined: ChannelWithJoinPayload) {
        viewModel.getClassTag().quietLogger.debug("Joined the match status channel: $joined")
    }
}
