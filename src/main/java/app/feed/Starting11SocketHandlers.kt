package app.feed

import org.phoenixframework.channels.Envelope
import org.phoenixframework.channels.IMessageCallback
import se.velrivik.pitch.model.entities.response.SocketResponse
import se.velrivik.pitch.model.entities.starting11.Starting11SocketResponse

// The match channel's replies to the starting eleven push.

/** The "ok" reply: the starting eleven's answer (under "response"), parsed with the repository's Gson, goes to the subscriber. */
internal class OkHandler(
    private val repository: TeamApiRepository,
    private val emitter: ow.d_2.a_2<Any>
) : IMessageCallback {
    override fun onMessage(envelope: Envelope) {
        val response = repository.gson
            .fromJson<SocketResponse<Starting11SocketResponse>>(envelope.payload.toString(), Starting11SocketResponseToken().type)
        emitter.d(response.response)
    }
}

/** The "error" reply of the starting eleven push: the starting eleven's socket error handling (see [SocketEmitterAction]). */
internal typealias ErrorHandler = SocketEmitterAction
