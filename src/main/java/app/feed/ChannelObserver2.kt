/*
 * Connects a Phoenix channel to an Rx emitter: published and closed polls go to listeners bound to
 * the quiz repository and user id, while channel close and error events go to CompletionEmitter
 * and SocketErrorHandler.
 */
package app.feed

import org.phoenixframework.channels.Channel
import org.phoenixframework.channels.ChannelEvent

import io.reactivex.ObservableEmitter

class ChannelObserver2(
    val observer: QuizRepository,
    val userId: Long?
) : Function2<Channel, ObservableEmitter<*>, Unit> {

    /**
     * Only registers handlers; nothing reaches the emitter until the channel fires these events.
     */
    override fun invoke(observeChannel: Channel, emitter: ObservableEmitter<*>) {
        observeChannel.on("poll_published", PollPublishedListener(observeChannel, observer, userId, emitter))
        observeChannel.on("poll_closed", PollRevealedListener(observeChannel, observer, userId, emitter))
        observeChannel.on(ChannelEvent.CLOSE.phxEvent, CompletionEmitter(emitter))
        observeChannel.on(ChannelEvent.ERROR.phxEvent, SocketErrorHandler(emitter, 1))
    }
}
