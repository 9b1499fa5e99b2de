package app.feed

import com.google.gson.Gson
import se.velrivik.pitch.model.entities.response.SocketError
import se.velrivik.pitch.model.entities.response.SocketResponse
import se.velrivik.pitch.utils.Logging
import io.reactivex.ObservableEmitter

/**
 * Kind 0 forwards a socket error to the emitter held in [owner]; any other kind logs
 * that the channel named by [payload] was left.
 */
internal class SocketErrorHandler(private val kind: Int, private val owner: Any, private val payload: Any?) :
    c30.i_2 {

    /** A channel's error event ends [emitter]'s stream with the socket's error (kind 0). */
    constructor(emitter: ObservableEmitter<*>, kind: Int) : this(0, emitter, null)

    /**
     * Kind 0 ignores payload; any other kind requires payload to be a String or the cast throws.
     */
    override fun a(it: c30.g_2) {
        when (kind) {
            // Kind 0 requires owner to be the emitter; only the parsed SocketError's error is
            // forwarded.
            0 -> (owner as ObservableEmitter<Any>).onError(
                (Gson().fromJson<SocketResponse<*>>(
                    it.c.toString(),
                    SocketErrorToken().type
                ).response as SocketError).error
            )
            else -> Logging.logger(owner)
                .writer.log("Left channel ${payload as String}: $it")
        }
    }
}
