package app.feed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.ObservableEmitter
import org.phoenixframework.channels.Channel
import org.phoenixframework.channels.Envelope
import org.phoenixframework.channels.IMessageCallback
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.SocketResponse
import se.velrivik.pitch.utils.silentLogger

class LikeMessageListener(
    private val emitter: ObservableEmitter<Any>,
    private val repository: LikeRepository
) : IMessageCallback {

    // Parses the socket payload and emits the wrapped response
    override fun onMessage(envelope: Envelope) {
        // The TypeToken keeps the generic argument, so Gson builds SocketResponse<Any>. Only its
        // response field is emitted.
        val type = object : TypeToken<SocketResponse<Any>>() {}.type
        emitter.onNext(Gson().fromJson<SocketResponse<Any>>(envelope.payload.toString(), type).response)
    }

}

class CommentMessageListener(
    private val emitter: ObservableEmitter<CommentSocketRepository.CommentReceived>,
    private val repository: CommentSocketRepository
) : IMessageCallback {

    // Parses the socket payload as a comment and emits it
    override fun onMessage(envelope: Envelope) {
        val type = object : TypeToken<Comment>() {}.type
        // Uses the repository's shared Gson, so its configured adapters apply.
        val comment = repository.gson.fromJson<Comment>(envelope.payload.toString(), type)
        emitter.onNext(CommentSocketRepository.CommentReceived(comment))
    }

}

/**
 * onError is optional. When it is null, a failed join is only logged.
 */
class ChannelJoinListener(
    private val channel: Channel,
    private val onError: ((Error) -> Unit)?
) : IMessageCallback {

    /** The join error listener as ChannelManager builds it, by kind. */
    constructor(kind: Int, channel: Channel, onError: Function1<Any, Unit>) : this(channel, { onError.invoke(it) })

    // Logs a failed channel join and reports it to the caller
    override fun onMessage(envelope: Envelope) {
        channel.silentLogger.debug.log("Error joining channel ${channel.topic}: $envelope")
        // The error message is the envelope's string form, the same text that is logged.
        onError?.invoke(Error("$envelope"))
    }

}
