package app.feed

import org.phoenixframework.channels.Envelope
import org.phoenixframework.channels.IMessageCallback
import se.velrivik.pitch.model.entities.response.Comment
import io.reactivex.ObservableEmitter

// The comment channel's listeners that feed one stream of comment events (see ChannelEventObserver).

/** The comment repository, under the name the comment channel's listeners give it (its Gson reads the comments). */
typealias CommentChannelHandler = CommentRepository

/** The channel closed: the stream of its events ends. */
internal class ChannelCloseListener(private val emitter: ObservableEmitter<Any>) : IMessageCallback {
    override fun onMessage(envelope: Envelope) {
        emitter.onComplete()
    }
}

/** The channel failed: reported as a comment error event (see [SocketEmitter], kind 1). */
internal typealias ChannelErrorListener = SocketEmitter

/**
 * A comment the server sent, parsed with the repository's Gson: kind 0 emits it as a new comment,
 * any other kind as an updated one.
 */
internal class NewCommentListener(
    private val kind: Int,
    private val emitter: ObservableEmitter<Any>,
    private val handler: CommentChannelHandler
) : IMessageCallback {
    override fun onMessage(envelope: Envelope) {
        val comment = handler.gson.fromJson(envelope.payload.toString(), Comment::class.java)
        when (kind) {
            0 -> emitter.onNext(CommentRepository.NewCommentEvent(comment))
            else -> emitter.onNext(CommentRepository.UpdateCommentEvent(comment))
        }
    }
}

/** An updated comment: the comment listener of kind 1. */
internal typealias CommentUpdateListener = NewCommentListener

/** A deleted comment, by the id the server sent (see [LikesEmitter], any kind but 0). */
internal typealias CommentDeletedListener = LikesEmitter

/** The content repository's comment channel closed (ChannelObserver): the stream of its events ends, as [CompletionEmitter]. */
fun CloseSubscriber(emitter: ObservableEmitter<*>, kind: Int): IMessageCallback = CompletionEmitter(emitter)

/**
 * The content repository's comment channel failed (ChannelObserver): reported as a comment error
 * event whose message is the envelope's text, with code -1 (as [SocketEmitter] kind 1).
 */
class ErrorEmitterSubscriber(private val emitter: ObservableEmitter<Any>) : IMessageCallback {
    override fun onMessage(envelope: Envelope) {
        emitter.onNext(ContentRepository.CommentErrorEvent(se.velrivik.pitch.model.ForzaException(envelope.toString(), -1)))
    }
}
