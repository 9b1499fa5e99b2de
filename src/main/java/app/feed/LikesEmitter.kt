/*
 * A Phoenix channel callback whose kind sets its role. Kind 0 fails the emitter with a "get likes
 * error" Error. Any other kind emits a DeleteCommentEvent built from the message payload and
 * leaves the stream open.
 */
package app.feed

import org.phoenixframework.channels.Envelope
import org.phoenixframework.channels.IMessageCallback

import io.reactivex.ObservableEmitter

class LikesEmitter(
    private val emitter: ObservableEmitter<in CommentRepository.DeleteCommentEvent>,
    private val kind: Int,
) : IMessageCallback {
    override fun onMessage(event: Envelope) {
        when (kind) {
            0 -> emitter.onError(Error("get likes error"))
            else -> emitter.onNext(CommentRepository.DeleteCommentEvent(event.payload.i()))
        }
    }
}
