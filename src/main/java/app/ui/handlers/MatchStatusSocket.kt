package app.ui.handlers

import app.feed2.FeedViewModel2
import app.feed2.appSocket
import app.matchstatus.MatchStatusSubscriptions
import se.velrivik.pitch.model.entities.socket.ChannelWithJoinPayload
import se.velrivik.pitch.utils.getClassTag

/** The feed's subscriptions to match status updates, on the app socket. */
class MatchStatusSocket(private val viewModel: FeedViewModel2) {
    /** Joins the status channel of the request's match; [onJoined] gets the joined channel. */
    fun send(request: MatchStatusSubscriptions.Request, onJoined: (ChannelWithJoinPayload) -> Unit) {
        viewModel.addDisposable(
            "match_status",
            viewModel.appSocket().subscribeChannel(request.channelName, null).subscribe(
                { onJoined(it) },
                { viewModel.getClassTag().quietLogger.debug("Match status subscription failed: $it") },
            ),
        )
    }
}

/** The feed's match status subscriptions. */
val FeedViewModel2.webSocketHandler: MatchStatusSocket get() = MatchStatusSocket(this)
