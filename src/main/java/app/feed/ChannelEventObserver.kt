/*
 * Binds a Phoenix channel to an RxJava emitter: when invoked with a channel and an emitter, it
 * registers one callback for each of five events (close, error, new, updated and deleted comment).
 * Every callback holds the same emitter, and only the new and updated comment callbacks also
 * receive the shared handler.
 */
package app.feed

import org.phoenixframework.channels.Channel
import org.phoenixframework.channels.ChannelEvent

import io.reactivex.ObservableEmitter

internal class ChannelEventObserver(private val handler: CommentChannelHandler) :
    (Channel, ObservableEmitter<Any>) -> Unit {
    override fun invoke(
        observeChannel: Channel,
        emitter: ObservableEmitter<Any>
    ) {
        observeChannel.on(ChannelEvent.CLOSE.phxEvent, ChannelCloseListener(emitter))
        observeChannel.on(ChannelEvent.ERROR.phxEvent, ChannelErrorListener(emitter, 1))
        observeChannel.on("new_comment", NewCommentListener(0, emitter, handler))
        observeChannel.on("updated_comment", CommentUpdateListener(1, emitter, handler))
        observeChannel.on("deleted_comment", CommentDeletedListener(emitter, 1))
    }
}
