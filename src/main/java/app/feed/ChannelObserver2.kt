package app.feed

import org.phoenixframework.channels.Channel
import org.phoenixframework.channels.ChannelEvent

class ChannelObserver2(
    val observer: QuizRepository,
    val userId: Long?
) : Function2<Channel, bw.p_2<*>, Unit> {

    override fun invoke(observeChannel: Channel, emitter: bw.p_2<*>) {
        // All four handlers share one emitter, so poll events, close and errors reach the same
        // stream.
        observeChannel.on("poll_published", PollPublishedListener(observeChannel, observer, userId, emitter))
        observeChannel.on("poll_closed", PollRevealedListener(observeChannel, observer, userId, emitter))
        observeChannel.on(ChannelEvent.CLOSE.phxEvent, CompletionEmitter(emitter))
        observeChannel.on(ChannelEvent.ERROR.phxEvent, SocketErrorHandler(emitter, 1))
    }
}
