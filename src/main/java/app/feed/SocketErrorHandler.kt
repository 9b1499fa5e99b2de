package app.feed

import com.google.gson.Gson
import org.phoenixframework.channels.Envelope
import org.phoenixframework.channels.IMessageCallback
import se.velrivik.pitch.model.entities.response.SocketError
import se.velrivik.pitch.model.entities.response.SocketResponse
import se.velrivik.pitch.utils.Logging
import io.reactivex.ObservableEmitter

/**
 * Kind 0 forwards a socket error to the emitter held in [owner]; any other kind logs
 * that the channel named by [payload] was left.
 */
internal class SocketErrorHandler(private val kind: Int, private val owner: Any, private val payload: Any?) :
    IMessageCallback {

    /** A channel's error event ends [emitter]'s stream with the socket's error (kind 0). */
    constructor(emitter: ObservableEmitter<*>, kind: Int) : this(0, emitter, null)

    /**
     * Kind 0 ignores payload; any other kind requires payload to be a String or the cast throws.
     */
    override fun onMessage(it: Envelope) {
        when (kind) {
            // Kind 0 requires owner to be the emitter; only the parsed SocketError's error is
            // forwarded.
            0 -> (owner as ObservableEmitter<Any>).onError(
                (Gson().fromJson<SocketResponse<*>>(
                    it.payload.toString(),
                    SocketErrorToken().type
                ).response as SocketError).error
            )
            else -> Logging.logger(owner)
                .writer.log("Left channel ${payload as String}: $it")
        }
    }
}
