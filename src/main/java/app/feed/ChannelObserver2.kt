package app.feed

import io.reactivex.ObservableEmitter

class ChannelObserver2(
    val observer: QuizRepository,
    val userId: Long?
) : Function2<c30.b_2, ObservableEmitter<*>, Unit> {

    override fun invoke(observeChannel: c30.b_2, emitter: ObservableEmitter<*>) {
        // All four handlers share one emitter, so poll events, close and errors reach the same
        // stream.
        observeChannel.c("poll_published", PollPublishedListener(observeChannel, observer, userId, emitter))
        observeChannel.c("poll_closed", PollRevealedListener(observeChannel, observer, userId, emitter))
        observeChannel.c(c30.e_2.CLOSE.phxEvent, CompletionEmitter(emitter))
        observeChannel.c(c30.e_2.ERROR.phxEvent, SocketErrorHandler(emitter, 1))
    }
}
