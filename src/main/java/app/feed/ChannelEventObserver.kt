package app.feed

import io.reactivex.ObservableEmitter

internal class ChannelEventObserver(private val handler: CommentChannelHandler) :
    (c30.b_2, ObservableEmitter<Any>) -> Unit {
    /**
     * Registers close, error and three comment event listeners, all feeding the same emitter.
     */
    override fun invoke(
        observeChannel: c30.b_2,
        emitter: ObservableEmitter<Any>
    ) {
        observeChannel.c(c30.e_2.CLOSE.phxEvent, ChannelCloseListener(emitter))
        observeChannel.c(c30.e_2.ERROR.phxEvent, ChannelErrorListener(emitter, 1))
        // Comment events match only these exact names; an event under any other name gets no
        // listener.
        observeChannel.c("new_comment", NewCommentListener(0, emitter, handler))
        observeChannel.c("updated_comment", CommentUpdateListener(1, emitter, handler))
        observeChannel.c("deleted_comment", CommentDeletedListener(emitter, 1))
    }
}
