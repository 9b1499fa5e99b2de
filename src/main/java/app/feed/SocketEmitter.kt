/*
 * Socket callback whose kind picks the handling. Kind 0 emits a DeleteComment built from the
 * payload. Kind 1 emits a CommentErrorEvent from the envelope text with code -1. Any other kind
 * only logs the envelope at debug level.
 */
package app.feed

import app.socket.ChannelManager

import org.phoenixframework.channels.Envelope
import org.phoenixframework.channels.IMessageCallback
import se.velrivik.pitch.model.ForzaException
import se.velrivik.pitch.utils.logger
import io.reactivex.ObservableEmitter

class SocketEmitter(val target: Any, val kind: Int) : IMessageCallback {

    override fun onMessage(envelope: Envelope) {
        when (kind) {
            0 -> {
                val emitter = target as ObservableEmitter<Any>
                val id = envelope!!.payload.i()
                emitter.onNext(ContentRepository.DeleteComment(id))
            }
            1 -> {
                val emitter = target as ObservableEmitter<Any>
                emitter.onNext(CommentRepository.CommentErrorEvent(ForzaException(envelope!!.toString(), -1)))
            }
            else -> {
                // Here target must be the ChannelManager, while kinds 0 and 1 need an
                // ObservableEmitter.
                val logger = (target as ChannelManager).logger()
                logger.delegate.debug("onMessage: $envelope")
            }
        }
    }
}
